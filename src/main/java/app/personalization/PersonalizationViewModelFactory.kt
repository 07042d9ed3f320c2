/*
 * Builds ViewModels from class-keyed providers: first by exact class, then by the first key
 * assignable to the requested type. The extras variant ignores extras and delegates; an unmatched
 * class throws IllegalArgumentException.
 */
package app.personalization

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import javax.inject.Provider

class PersonalizationViewModelFactory(
    private val viewModelProviders: Map<Class<out ViewModel>, Provider<ViewModel>>,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return create(modelClass)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var viewModelProvider = viewModelProviders[modelClass]

        if (viewModelProvider == null) {
            // With several assignable keys, map iteration order picks the winner.
            viewModelProvider = viewModelProviders.entries
                .firstOrNull { modelClass.isAssignableFrom(it.key) }
                ?.value
        }

        if (viewModelProvider == null) {
            throw IllegalArgumentException("Unknown model class $modelClass")
        }
        // Unchecked cast; it relies on the map binding each key to a matching provider.
        return viewModelProvider.get() as T
    }
}
