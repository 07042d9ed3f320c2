/*
 * Builds ViewModels from an AssistedFactoryMap, passing each creator the SavedStateHandle that
 * AbstractSavedStateViewModelFactory prepares from the owner and default arguments.
 */
package app.strings

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

class AssistedSavedStateFactory(
  owner: SavedStateRegistryOwner,
  defaultArgs: Bundle?,
  private val factories: AssistedFactoryMap,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
  @Suppress("UNCHECKED_CAST")
  public override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
    // Fall back to a factory registered for a subclass of the requested class.
    val factory = factories.assistedFactories[modelClass] ?: factories.assistedFactories.entries
      .firstOrNull { modelClass.isAssignableFrom(it.key) }
      ?.value
    // With no matching entry, factory and viewModel are both null, so the safe cast below yields
    // null and the exception is thrown; a creator returning the wrong type fails the same way.
    val viewModel = factory?.create(handle)
    return viewModel as? T
      ?: throw IllegalArgumentException("Unknown model class $modelClass")
  }
}
