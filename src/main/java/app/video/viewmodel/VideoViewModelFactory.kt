/*
 * Builds ViewModels by looking up the requested class in a map of providers.
 */
package app.video.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class VideoViewModelFactory(
    private val viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Exact key first, else the first key that is a subtype of modelClass; unknown classes
        // throw.
        val creator = viewModels[modelClass]
            ?: viewModels.entries.firstOrNull {
                modelClass.isAssignableFrom(it.key)
            }?.value
        ?: throw IllegalArgumentException("Unknown model class $modelClass")
        return creator.get() as T
    }
}
