package coil.request

import androidx.lifecycle.LifecycleObserver

/**
 * Cancels the current request's job, detaches its observers from the lifecycle, then clears the
 * slot; a no-op beyond clearing when nothing is pending.
 */
internal fun disposeViewTarget(manager: ViewTargetRequestManager) {
    val delegate = manager.currentRequest
    if (delegate != null) {
        delegate.job.cancel()
        val target = delegate.target
        if (target is LifecycleObserver) {
            delegate.lifecycle.removeObserver(target)
        }
        delegate.lifecycle.removeObserver(delegate)
    }
    manager.currentRequest = null
}
