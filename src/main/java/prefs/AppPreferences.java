package prefs;

/** Counts the actions the user finished (a result or a created code left through its back ad). */
public final class AppPreferences {
    public static int actions;

    public static void recordAction() {
        // A static int that starts at 0 when the class loads; nothing here saves it.
        actions++;
    }
}
