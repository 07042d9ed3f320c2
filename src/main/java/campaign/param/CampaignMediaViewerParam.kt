/*
 * Bundles the inputs for the multimedia viewer. Its pause flags, mute flag, swipe behavior,
 * current step and video duration are mutable Compose state, so a receiver can both read and
 * change them. This differs from the plain Boolean snapshot in CampaignLinearProgressParam.
 * CounterState is an import alias for MutableIntState, and videoManager may be null.
 */
package campaign.param

import app.campaign.model2.CampaignDetail
import androidx.compose.runtime.MutableIntState as CounterState
import androidx.compose.runtime.MutableState
import app.video.player.VodPlayerFactory

data class CampaignMediaViewerParam(
    val videoManager: VodPlayerFactory?,
    val isScrollingMultimediaPaused: MutableState<Boolean>,
    val isCoachMarkShownMultimediaPaused: MutableState<Boolean>,
    val isAutoSlidePaused: MutableState<Boolean>,
    val isVideoPaused: MutableState<Boolean>,
    val isHoldingImagePaused: MutableState<Boolean>,
    val isAudioMuted: MutableState<Boolean>,
    val multimedia: List<CampaignDetail.Item>,
    val videoTotalDuration: CounterState,
    val currentStep: CounterState,
    val videoPosition: List<Int>,
    val swipeBehavior: MutableState<MultimediaState>,
    val isVideoType: Boolean
)
