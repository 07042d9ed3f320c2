/*
 * Builds view models from a map of providers keyed by class. An exact key match is tried first,
 * then the first key that is a subclass of the requested class. If neither matches, it throws
 * IllegalArgumentException. The CreationExtras overload ignores its extras.
 */
package app.campaign.config

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import javax.inject.Provider

class CampaignViewModelFactory(
    private val viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        create(modelClass)

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val creator = viewModels[modelClass]
            ?: (viewModels.entries.firstOrNull { modelClass.isAssignableFrom(it.key) })?.value
            ?: throw IllegalArgumentException("Unknown model class $modelClass")
        // The cast is unchecked. A provider under the wrong key fails only where the result is
        // used as T.
        @Suppress("UNCHECKED_CAST") return creator.get() as T
    }
}
