package app.factory

import androidx.lifecycle.ViewModel
import app.di10.DependencyProvider
import app.di10.MapFactory
import app.video.viewmodel.VideoViewModelFactory

/**
 * The video component's view-model factory, over its map of view-model providers; [kind] 5 (the
 * video component) is the only kind that callers ask for.
 */
class ViewModelFactoryProvider(
    private val viewModels: MapFactory<Class<out ViewModel>, ViewModel>,
    private val kind: Int,
) : DependencyProvider<VideoViewModelFactory> {
    override fun get(): VideoViewModelFactory = VideoViewModelFactory(viewModels.get())
}
