package app.strings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.d0_2
import app.types.c_2
import v2.a_2
import v2.b_2

class DonationViewModelFactory(
  val viewModels: Map<Class<out ViewModel>, To.a_2<ViewModel>>,
) : d0_2 {
  /**
   * Delegates to the interface's default implementation.
   */
  override fun a(modelClass: c_2, extras: b_2): ViewModel = super<d0_2>.a(modelClass, extras)

  /**
   * Extras are ignored, so only the class chooses the provider.
   */
  override fun <T : ViewModel> b(modelClass: Class<T>, extras: a_2): T = c(modelClass)

  /**
   * Unmatched classes throw IllegalArgumentException before any provider is called.
   */
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> c(modelClass: Class<T>): T {
    // Fall back to a provider registered for a subclass of the requested class.
    val creator = viewModels[modelClass] ?: viewModels.entries
      .firstOrNull { modelClass.isAssignableFrom(it.key) }
      ?.value
      ?: throw IllegalArgumentException("Unknown model class $modelClass")
    // get() runs on every request.
    return creator.get() as T
  }
}
