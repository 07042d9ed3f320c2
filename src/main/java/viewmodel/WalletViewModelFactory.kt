/*
 * Builds ViewModels from a map of class to Provider: an exact key match wins, otherwise the first
 * key that is a subclass of the requested class, and with neither an IllegalArgumentException is
 * thrown.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class WalletViewModelFactory(
    private val viewModels: Map<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: Provider<out ViewModel>? = viewModels[modelClass]
        if (creator == null) {
            // If a subclass of the requested model class is present in the map, use it.
            val entry =
                viewModels.entries.firstOrNull { (key, _) -> modelClass.isAssignableFrom(key) }
            // When several keys are subclasses, firstOrNull takes whichever the map iterates
            // first.
            creator = entry?.value
            if (creator == null) {
                throw IllegalArgumentException("Unknown model class " + modelClass)
            }
        }
        val viewModel = creator.get()
        return viewModel as T
    }
}
