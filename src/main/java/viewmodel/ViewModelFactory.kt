package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/** Makes the view models of a screen from their providers, as [WalletViewModelFactory] does. */
class ViewModelFactory(
    viewModels: Map<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory by WalletViewModelFactory(viewModels)
