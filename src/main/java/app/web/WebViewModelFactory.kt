/*
 * Creates ViewModels from an injected map of classes to providers. An exact class match is used
 * first. Otherwise the first key the requested class is assignable from is used.
 */
package app.web

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

internal class WebViewModelFactory(
    private val viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        (viewModels[modelClass]
            ?: viewModels.entries.firstOrNull {
                // This matches a key that is a subclass of `modelClass`. If several match, map
                // iteration order picks one. With no match, an `IllegalArgumentException` is
                // thrown.
                modelClass.isAssignableFrom(it.key)
            }?.value
            ?: throw IllegalArgumentException("Unknown model class $modelClass")).get() as T
}
