/*
 * Resolves the view model on the first read of value by calling the factory, store and extras
 * producers in that order and asking a ViewModelProvider built from them for viewModelClass. The
 * result is kept in cached, so later reads skip the producers, and isInitialized reports whether
 * that cache is set.
 */
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.reflect.KClass

// Lazily creates the view model from the produced store, factory and extras, then caches it
class ProducedViewModelLazy(
    classReference: KClass<*>,
    @JvmField val storeProducer: () -> Any?,
    @JvmField val factoryProducer: () -> Any?,
    @JvmField val extrasProducer: () -> Any?
) : Lazy<Any?> {

    @JvmField var cached: ViewModel? = null
    @JvmField val viewModelClass: KClass<*> = classReference

    override val value: Any?
        get() {
            var viewModel = cached
            if (viewModel == null) {
                val factory = factoryProducer() as ViewModelProvider.Factory
                val store = storeProducer() as ViewModelStore
                viewModel = ViewModelProvider(store, factory, extrasProducer() as CreationExtras)
                    .get(viewModelClass.java as Class<ViewModel>)
                cached = viewModel
            }
            return viewModel
        }

    override fun isInitialized(): Boolean {
        return cached != null
    }
}
