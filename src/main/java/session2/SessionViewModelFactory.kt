/*
 * Creates ViewModels from a map of class to provider for ViewModelProvider. Lookup tries the exact
 * class first, then the first map key that is the requested class or a subclass of it. If neither
 * matches, it throws IllegalArgumentException.
 */
package session2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import javax.inject.Provider

class SessionViewModelFactory constructor(
    private val viewModels: Map<
            @JvmSuppressWildcards Class<out ViewModel>,
            @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return create(modelClass)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: Provider<out ViewModel>? = viewModels[modelClass]
        if (creator == null) {
            // When several keys match, the map's iteration order decides which provider is used.
            for ((key, value) in viewModels) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        requireNotNull(creator) { "Unknown model class $modelClass" }
        return creator.get() as T
    }
}
