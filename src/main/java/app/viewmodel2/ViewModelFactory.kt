package app.viewmodel2

import javax.inject.Provider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * [ViewModelProvider.Factory] that creates ViewModels from a map of providers.
 * If no provider is registered for the requested class itself, the first one
 * registered for a subclass of it is used.
 */
class ViewModelFactory(
  private val viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

  /**
   * The creation extras are ignored, so each model comes only from its provider.
   */
  override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
    create(modelClass)

  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // An exact key wins; otherwise, with several registered subclasses, the pick depends on the
    // map's iteration order.
    val creator = viewModels[modelClass]
      ?: viewModels.asSequence()
        .firstOrNull { (key, _) -> modelClass.isAssignableFrom(key) }
        ?.value
      ?: throw IllegalArgumentException("Unknown model class $modelClass")
    return creator.get() as T
  }

}
