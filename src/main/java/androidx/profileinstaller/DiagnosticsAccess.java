package androidx.profileinstaller;

/**
 * Lets the install receiver's result callback (a role of app.lottie.LottieFetcher) log a result as
 * ProfileInstaller does: LOG_DIAGNOSTICS is package-private, so only this package can reach it.
 */
public final class DiagnosticsAccess {
    /**
     * Read once at class load. It is the same callback object ProfileInstaller holds.
     */
    public static final ProfileInstaller.DiagnosticsCallback LOG_DIAGNOSTICS = ProfileInstaller.LOG_DIAGNOSTICS;
}
