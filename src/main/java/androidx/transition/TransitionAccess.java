package androidx.transition;

/**
 * Lets the fragment-transition cancel listener (a role of app.camera.compat.CameraWrapper) cancel
 * its transition: Transition.cancel() is protected, so only this package can call it.
 */
public final class TransitionAccess {
    /**
     * A thin forward. Every effect of cancelling belongs to Transition.cancel().
     */
    public static void cancel(Transition transition) {
        transition.cancel();
    }
}
