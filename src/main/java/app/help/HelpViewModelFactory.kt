package app.help

import javax.inject.Provider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class HelpViewModelFactory(
    private val viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Get the ViewModel provider
        var creator = viewModels[modelClass]
        // An exact key match wins; the subclass search below runs only when there is none.
        if (creator == null) {
            // If ViewModel is not found, search for a match using isAssignableFrom
            val key = viewModels.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }
            creator = key?.value ?: throw IllegalArgumentException("Unknown model class $modelClass")
        }
        // T is erased, so a wrong instance fails at the caller, not here.
        return creator.get() as T // Cast to the appropriate type
    }
}
