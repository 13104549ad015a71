/*
 * Returns the owner's ViewModelStore on each call, reading it from the owner every time.
 */
package androidx.lifecycle

import kotlin.jvm.internal.Lambda

class ViewModelStoreProducer(
    internal val viewModelStoreOwner: ViewModelStoreOwner
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        return viewModelStoreOwner.viewModelStore
    }
}
