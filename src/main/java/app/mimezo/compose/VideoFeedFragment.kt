/*
 * Hosts the video feed in a ComposeView, turns fragment lifecycle events into VideoFeedIntent
 * messages for the view model, and opens VideoEffect.HandleUrl links through the activity
 * launcher. The lateinit fields are assigned only in onInitView, so that must run before
 * onCreateView or onEffect reads them.
 */
package app.mimezo.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.video.player.VodPlayerFactory
import navigation3.ActivityLauncher
import app.video.di.createComponent
import ui.base.BaseVMFragmentCompose

class VideoFeedFragment : BaseVMFragmentCompose<VideoFeedIntent, VideoFeedState, VideoEffect, VideoFeedViewModel>() {

    lateinit var appLinkRouter: ActivityLauncher
    lateinit var tencentVideoManager: VodPlayerFactory

    /**
     * Read once from the arguments; a missing id becomes an empty string in onResume.
     */
    private val vodId by lazy {
        arguments?.getString("BUNDLE_KEY_VOD_ID")
    }

    override fun onPause() {
        super.onPause()
        sendIntent(VideoFeedIntent.ViewPaused)
    }

    override fun onResume() {
        super.onResume()
        // OnViewCreated is sent on every resume, not just the first.
        sendIntent(VideoFeedIntent.OnViewCreated(vodId.orEmpty()))
        // OnViewVisible is sent only when the fragment is attached, not hidden, and its view is in
        // a window and visible. It always reports isFirstViewVisible as true.
        if (isAdded && !isHidden && view?.windowToken != null && view?.visibility == View.VISIBLE) {
            sendIntent(VideoFeedIntent.OnViewVisible(isFirstViewVisible = true))
        }
    }

    override fun onInitView() {
        val component = createComponent()
        this.viewModelFactory = component.viewModelFactory.get()
        this.appLinkRouter = component.resources.activityLauncher()
        this.tencentVideoManager = component.navigator.createConfigState()
    }

    override fun getViewModelClass(): Class<VideoFeedViewModel> = VideoFeedViewModel::class.java

    override fun onEffect(effect: VideoEffect) {
        when(effect) {
            is VideoEffect.HandleUrl -> activity?.let { presenter ->
                appLinkRouter.launch(presenter, effect.url, Bundle())
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the view lifecycle, not the fragment's own
            // lifecycle.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner),
            )
            setContent {
                VideoFeedContent(viewModel.stateLiveData, tencentVideoManager, ::sendIntent)
            }
        }
    }

    companion object
}
