package search.viewmodel

import javax.inject.Provider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Maps each ViewModel class to its provider; create throws IllegalArgumentException when neither
 * an exact nor an assignable key matches.
 */
class SearchViewModelFactory(
    private val viewModels: MutableMap<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {

    /**
     * Creation extras are ignored; every request goes through the same map lookup as the
     * single-argument create.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return this.create(modelClass)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // Use the provider registered for `modelClass` directly; otherwise fall back
        // to the first registered provider whose key is assignable to `modelClass`.
        val appropriateProvider = viewModels[modelClass]
            ?: viewModels.entries.firstOrNull { (key, _) ->
                modelClass.isAssignableFrom(key)
            }?.value
            ?: throw IllegalArgumentException("Unknown model class $modelClass")

        return appropriateProvider.get() as T
    }
}
