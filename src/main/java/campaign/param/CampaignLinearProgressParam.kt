package campaign.param

import androidx.compose.runtime.MutableIntState as CounterState

/**
 * Holds plain Booleans, unlike CampaignMediaViewerParam, so each flag is fixed once constructed.
 */
data class CampaignLinearProgressParam(
    val isAutoSlidePaused: Boolean,
    val isVideoPaused: Boolean,
    val isScrollingMultimediaPaused: Boolean,
    val isCoachMarkShownMultimediaPaused: Boolean,
    val isHoldingImagePaused: Boolean,
    val videoTotalDuration: CounterState,
    val stepCount: Int,
    val currentStep: Int,
    val isVideoType: Boolean
)
