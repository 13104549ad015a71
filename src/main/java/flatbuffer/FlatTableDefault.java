package flatbuffer;

/**
 * Adds nothing; its construction still creates the shared UTF-8 decoder.
 */
public final class FlatTableDefault extends FlatTable {
}
