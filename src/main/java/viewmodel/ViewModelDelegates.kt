package viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass

/**
 * Returns a [Lazy] delegate to a [ViewModel] of [viewModelClass] held in the store given by [storeProducer].
 * The view model is created by the factory from [factoryProducer], or by the [Fragment]'s default view model provider factory when none is given.
 *
 * @param storeProducer producer of the [ViewModelStore] that holds the view model.
 * @param factoryProducer producer of the factory used to create the view model; when null, the fragment's default factory is used.
 */
fun <VM : ViewModel> Fragment.viewModels(
    viewModelClass: KClass<VM>,
    storeProducer: () -> ViewModelStore,
    factoryProducer: (() -> ViewModelProvider.Factory)?,
): Lazy<VM> {
    // The lambda reads defaultViewModelProviderFactory only when the view model is first
    // requested, not when the delegate is built.
    val factoryPromise = factoryProducer ?: { defaultViewModelProviderFactory }
    return ViewModelLazy(viewModelClass, storeProducer, factoryPromise)
}
