package app.viewmodel

import androidx.lifecycle.ViewModel
import app.di10.DependencyProvider
import app.di10.MapFactory
import app.help.HelpViewModelFactory

/**
 * The view-model factory of a feature component, over the component's map of view-model
 * providers; [kind] 1 (the inbox component) is the only kind that callers ask for.
 */
class ViewModelFactoryProvider(
    private val viewModels: MapFactory<Class<out ViewModel>, ViewModel>,
    private val kind: Int,
) : DependencyProvider<HelpViewModelFactory> {
    override fun get(): HelpViewModelFactory = HelpViewModelFactory(viewModels.get())
}
