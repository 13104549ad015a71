package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.reflect.KClass

// Lazily creates the view model from the produced store, factory and extras, then caches it
class LlS0SliiL0_2(
    classReference: KClass<*>,
    @JvmField val oo0SlLsS5: () -> Any?,
    @JvmField val SSiol0o5l0: () -> Any?,
    @JvmField val Ll0o: () -> Any?
) : Lazy<Any?> {

    @JvmField var LoSosoS: ViewModel? = null
    @JvmField val Lilo5S: KClass<*> = classReference

    override val value: Any?
        get() {
            var viewModel = LoSosoS
            // A null cache means not yet built; the producers run again on each access until a
            // non-null result is cached.
            if (viewModel == null) {
                // The factory and store casts throw ClassCastException if a producer returns
                // another type.
                val factory = SSiol0o5l0() as ViewModelProvider.Factory
                val store = oo0SlLsS5() as ViewModelStore
                viewModel = ViewModelProvider(store, factory, Ll0o() as CreationExtras)
                    .get(Lilo5S.java as Class<ViewModel>)
                // Caching here makes later reads return the same instance without calling the
                // producers.
                LoSosoS = viewModel
            }
            return viewModel
        }

    override fun isInitialized(): Boolean {
        return LoSosoS != null
    }
}
