/*
 * Plain snapshot of pause flags and step position for progress display; only videoTotalDuration is
 * live, observable mutable state.
 */
package campaign.param

import androidx.compose.runtime.MutableIntState

data class CampaignLinearProgressParam(
    val isAutoSlidePaused: Boolean,
    val isVideoPaused: Boolean,
    val isScrollingMultimediaPaused: Boolean,
    val isCoachMarkShownMultimediaPaused: Boolean,
    val isHoldingImagePaused: Boolean,
    val videoTotalDuration: MutableIntState,
    val stepCount: Int,
    val currentStep: Int,
    val isVideoType: Boolean
)
