/*
 * Builds ViewModels from javax.inject providers keyed by class; the overloads that take
 * CreationExtras end in the single-argument create, so extras are never read.
 */
package app.strings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class DonationViewModelFactory(
  val viewModels: Map<Class<out ViewModel>, javax.inject.Provider<ViewModel>>,
) : ViewModelProvider.Factory {
  /**
   * The interface's default implementation forwards to the Class overload below, which drops the
   * extras.
   */
  override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T = super.create(modelClass, extras)

  override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = create(modelClass)

  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // Fall back to a provider registered for a subclass of the requested class.
    val creator = viewModels[modelClass] ?: viewModels.entries
      .firstOrNull { modelClass.isAssignableFrom(it.key) }
      ?.value
      ?: throw IllegalArgumentException("Unknown model class $modelClass")
    // Each call asks the provider again, so instance sharing depends on its scope; the unchecked
    // cast trusts the map's key to match.
    return creator.get() as T
  }
}
