// ViewTargetRequestManager is internal to Coil.
@file:Suppress("INVISIBLE_REFERENCE")

package coil.request

/**
 * Cancels the current request's job, detaches its observers from the lifecycle, then clears the
 * slot; a no-op beyond clearing when nothing is pending.
 */
internal fun disposeViewTarget(manager: ViewTargetRequestManager) {
    // currentRequest is private: setting no request disposes the current delegate (its dispose
    // cancels the job and removes the target and itself from the lifecycle) and clears the slot.
    manager.setRequest(null)
}
