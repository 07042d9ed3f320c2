package app.ui.infocard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/** ViewModelFactory yang membuat ViewModel dari map provider */
class InsuranceViewModelFactory
constructor(private val viewModels: MutableMap<Class<out ViewModel>, Provider<ViewModel>>) :
  ViewModelProvider.Factory {
  // An exact key wins. Otherwise the first entry whose key is a subclass of modelClass is used, in
  // map iteration order. An unmatched class throws.
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // Cari provider persis untuk kelas ini, lalu subkelas yang cocok
    val provider =
      viewModels[modelClass]
        ?: viewModels.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
        ?: throw IllegalArgumentException("Unknown model class $modelClass")
    // This cast is unchecked.
    return provider.get() as T
  }
}
