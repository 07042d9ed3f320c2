/*
 * Builds view models from an injected map of providers keyed by class. It tries an exact key match
 * first, then the first entry whose key is a subtype of the requested class, and throws
 * IllegalArgumentException when neither exists.
 */
package app.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class AccountViewModelFactory(
    private val viewModels: @JvmSuppressWildcards Map<Class<out ViewModel>, Provider<ViewModel>>,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var viewModelProvider = viewModels[modelClass]
        if (viewModelProvider == null) {
            viewModelProvider =
                viewModels.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
                    ?: throw IllegalArgumentException("Unknown model class $modelClass")
        }
        return viewModelProvider.get() as T
    }
}
