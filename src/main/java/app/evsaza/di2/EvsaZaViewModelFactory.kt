/*
 * Creates ViewModels from a map of class to Provider. Both create overloads go to createModel, and
 * the extras are not used. Lookup tries the exact class first. If that misses, it takes the first
 * entry whose key is a subtype of the requested class, so with several matching subtypes the map's
 * iteration order decides.
 */
package app.evsaza.di2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import javax.inject.Provider

/**
 * ViewModelFactory for the EvsaZa component.
 */
@Suppress("UNCHECKED_CAST")
class EvsaZaViewModelFactory(
    val viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return createModel(modelClass)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return createModel(modelClass)
    }

    private fun <T : ViewModel> createModel(modelClass: Class<T>):T{
        val factory = viewModels[modelClass] ?: viewModels.entries
            // fall back to the first registered class that is a subtype of modelClass
            .firstOrNull { (key, _) ->
                modelClass.isAssignableFrom(key)
            }
            ?.value
        // If neither the exact key nor a subtype matches, requireNotNull throws
        // IllegalArgumentException naming the class.
        requireNotNull(factory) { "Unknown model class $modelClass" }
        // The provider's get() runs on each call, and its result is cast unchecked to T.
        return factory.get() as T
    }
}
