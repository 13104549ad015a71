package skeleton

import com.faltenreich.skeletonlayout.SkeletonLayout

import kotlin.jvm.internal.liLos0i_2

// Bound function reference that calls sLSLi() on the receiving SkeletonLayout
class SkeletonHideAction(
    receiver: Any?
) : liLos0i_2(receiver), () -> Any? {
    override fun invoke(): Any? {
        // The cast throws if the bound receiver is not a SkeletonLayout.
        val layout = receiver as SkeletonLayout
        layout.sLSLi()
        return Unit
    }
}
