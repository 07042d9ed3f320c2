/*
 * Plays a queue of videos in a YouTube player fragment and reports viewing events to a view model
 * through sendIntent. onCreate reads the source, the starting sort order and the video id list
 * from the launching intent. It then adds the player fragment and starts initialization with an
 * API key from a value store. On success the state callback is registered and the first queued
 * video is cued. The queue, sortOrder, videoFrom and category are public so VideoPlayerCallback
 * and CampaignNavigationListener can read and advance them, while render and handleEffect ignore
 * the state and actions.
 */
package com.alvitec.android.video.detail

import android.os.Bundle
import android.text.TextUtils
import app.auth.CampaignInfo
import app.common.resource.ValueStore
import app.video.di.createComponent
import navigation.CampaignIntentFactory
import com.alvitec.android.video.R
import video.api.locator.VideoFrom
import com.alvitec.android.video.databinding.ActivityVideoDetailBinding
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerSupportFragment
import ui.base.BaseVMActivity
import view.extensions.showSnackbar

class VideoDetailActivity : BaseVMActivity<VideoDetailViewModel.Intent, VideoDetailViewModel.State, VideoDetailViewModel.Action, VideoDetailViewModel>(), YouTubePlayer.OnInitializedListener {

    lateinit var remoteConfigProvider: ValueStore

    lateinit var campaignNavigator: CampaignIntentFactory

    lateinit var videoConfig: CampaignInfo

    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityVideoDetailBinding.inflate(layoutInflater)
    }

    lateinit var videoFrom: VideoFrom
    /**
     * Starts at 1, is replaced from the intent in onCreate, and grows by one on each next video.
     */
    var sortOrder = 1
    /**
     * The intent's array is copied once into a mutable list, so listeners can remove the played
     * head. A missing extra gives an empty list.
     */
    val videoIds by lazy { (intent.getStringArrayExtra("BUNDLE_KEY_VIDEO_ID_LIST") ?: emptyArray<String>()).toMutableList() }
    val category by lazy { intent.getStringExtra("BUNDLE_KEY_CATEGORY") ?: "" }

    /**
     * Fills the view model factory and the three lateinit fields from one created component.
     * onCreate reads remoteConfigProvider, so that field must already be set by then.
     */
    override fun initView() {
        val components = createComponent()
        viewModelFactory = components.viewModelFactory.get()
        remoteConfigProvider = components.balloonHelper.getValueStore()
        campaignNavigator = components.analytics.getCampaign()
        videoConfig = components.analytics.getInfo()
    }

    override fun getViewModelClass(): Class<VideoDetailViewModel> = VideoDetailViewModel::class.java

    override fun render(state: VideoDetailViewModel.State) {
    }

    override fun handleEffect(effect: VideoDetailViewModel.Action) {
    }

    /**
     * The head of the queue is the video currently cued. Callers need a non-empty list, since
     * first() throws on an empty one.
     */
    fun getFirstVideoId() = videoIds.first()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The cast expects the launcher to put a VideoFrom under this key, and a missing or
        // other-typed extra makes it throw.
        videoFrom = intent.getSerializableExtra("BUNDLE_KEY_FROM") as VideoFrom
        sortOrder = intent.getIntExtra("BUNDLE_KEY_SORT", 1)

        // The fragment is created and added in code rather than declared in the layout, so the
        // container must exist in the inflated binding.
        val youTubePlayerFragment = YouTubePlayerSupportFragment()
        supportFragmentManager.beginTransaction().apply {
            add(R.id.fragmentContainer, youTubePlayerFragment, "YOUTUBE_TAG")
            commit()
        }

        // TextUtils.isEmpty is true for both null and "", so either stops the activity with an
        // exception before the player is initialized.
        val devKey = remoteConfigProvider.lookup("youtube_api_key")
        if (TextUtils.isEmpty(devKey)) {
            throw IllegalArgumentException("Developer key cannot be null or empty")
        }
        // Hands the API key and this listener to the player fragment, then starts initialization
        youTubePlayerFragment.initialize(devKey, this)

        binding.buttonClose.setOnClickListener {
            finish()
        }
    }

    /**
     * The state callback is registered before the video is cued, so it receives the events for
     * that first video.
     */
    override fun onInitializationSuccess(provider: YouTubePlayer.Provider, youTubePlayer: YouTubePlayer, wasRestored: Boolean) {
        val callback = VideoPlayerCallback(
            activity = this,
            player = youTubePlayer)
        // Registers the state callback and cues the first video
        youTubePlayer.setPlayerStateChangeListener(callback)
        youTubePlayer.cueVideo(getFirstVideoId())
    }

    /**
     * When error is null, its name is passed as null into the formatted message.
     */
    override fun onInitializationFailure(provider: YouTubePlayer.Provider, error: YouTubeInitializationResult?) {
        val errorMsg = getString(R.string.video_error_process, error?.name)
        showSnackbar(binding.root, errorMsg, -1)
    }

    companion object
}
