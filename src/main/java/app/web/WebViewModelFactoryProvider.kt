package app.web

import androidx.lifecycle.ViewModel
import app.di10.DependencyProvider
import app.di10.MapFactory

/**
 * The web component's view-model factory, over its map of view-model providers; [kind] 4 (the web
 * component) is the only kind that callers ask for.
 */
internal class WebViewModelFactoryProvider(
    private val viewModels: MapFactory<Class<out ViewModel>, ViewModel>,
    private val kind: Int,
) : DependencyProvider<WebViewModelFactory> {
    override fun get(): WebViewModelFactory = WebViewModelFactory(viewModels.get())
}
