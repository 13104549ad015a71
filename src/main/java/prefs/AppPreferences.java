package prefs;

/** Counts the actions the user finished (a result or a created code left through its back ad). */
public final class AppPreferences {
    private static final AppPreferences INSTANCE = new AppPreferences();
    public static int actions;

    public static AppPreferences getInstance() {
        return INSTANCE;
    }

    public static void recordAction() {
        actions++;
    }
}
