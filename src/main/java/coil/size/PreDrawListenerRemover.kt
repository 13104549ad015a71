package coil.size

import android.view.ViewTreeObserver

/** Removes [preDrawListener] from [observer], or from the view's current tree observer once [observer] is no longer alive. */
private class PreDrawListenerRemover(
    private val viewSizeResolver: ViewSizeResolver<*>,
    private val observer: ViewTreeObserver,
    private val preDrawListener: ViewTreeObserver.OnPreDrawListener
) : (Throwable?) -> Unit {

    /**
     * Called with the completion cause; the cause is ignored because the listener must be removed
     * on success, failure and cancellation alike.
     */
    override fun invoke(cause: Throwable?) {
        // A dead observer throws on removal, so fall back to the view's current tree observer.
        if (observer.isAlive) {
            observer.removeOnPreDrawListener(preDrawListener)
        } else {
            viewSizeResolver.view.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        }
    }
}
