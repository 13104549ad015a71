package FenleZa;

/**
 * Adds nothing; its construction still creates the shared AppPreferences instance.
 */
public final class FlatTableDefault extends FlatTable {
}
