package skeleton

import com.faltenreich.skeletonlayout.SkeletonLayout

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound function reference to the SkeletonLayout's mask invalidation, run when its config changes
class SkeletonHideAction(
    receiver: Any?
) : FunctionReferenceImpl(0, receiver, SkeletonLayout::class.java, "invalidateMask", "invalidateMask()V", 0), () -> Any? {
    override fun invoke(): Any? {
        // The cast throws if the bound receiver is not a SkeletonLayout.
        val layout = receiver as SkeletonLayout
        // invalidateMask is private: showing the current state again rebuilds or drops the mask.
        if (layout.isSkeleton()) layout.showSkeleton() else layout.showOriginal()
        return Unit
    }
}
