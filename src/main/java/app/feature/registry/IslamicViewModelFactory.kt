/*
 * Creates ViewModels from a map of class to provider, trying an exact class match first and then
 * any registered subtype of the requested class.
 */
package app.feature.registry

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.common.provider.Provider

class IslamicViewModelFactory(
    private val viewModels: Map<Class<out ViewModel>, Provider<ViewModel>>,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator = viewModels[modelClass]
        if (creator == null) {
            for ((key, value) in viewModels) {
                // Takes the first registered class assignable to the request, so with several
                // matches the map's iteration order decides which provider wins.
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        if (creator == null) {
            throw IllegalArgumentException("Unknown model class $modelClass")
        }
        @Suppress("UNCHECKED_CAST") // Cast is safe, as we created it
        return creator.get() as T
    }
}
