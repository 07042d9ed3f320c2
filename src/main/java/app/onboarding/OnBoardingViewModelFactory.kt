package app.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.viewmodel2.ViewModelFactory
import javax.inject.Provider

/** Makes the onboarding screens' view models from their providers, as [ViewModelFactory] does. */
class OnBoardingViewModelFactory(
    viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory by ViewModelFactory(viewModels)
