/*
 * Defines the closed set of updates for a campaign screen's state. Variant names mirror the
 * CampaignQuery variants, plus UpdateZenlavioDisplay, which has no matching query. Most variants
 * wrap one CampaignScreenState section, while the tabarru, pool-of-fund and medical ones carry
 * their own model types. Because the interface is sealed, a when over it can be exhaustive.
 */
package welsator

import app.campaign.model2.MedicalCampaign
import app.campaign.screen.CampaignScreenState
import app.donation2.CampaignSchedule
import campaign.detail2.CampaignPhase
import campaign.detail2.PofButtonState
import campaign.detail2.PoolOfFundState
import campaign.detail2.TabarruFundState

sealed interface CampaignUpdate {
    data class UpdateDonorsV2Display(
        val displayItem: CampaignScreenState.CampaignDonors
    ) : CampaignUpdate

    data class UpdateMimezoV2Display(
        val displayItem: CampaignScreenState.CampaignMimezoV2
    ) : CampaignUpdate

    data class UpdateFundraiserDisplay(
        val displayItem: CampaignScreenState.CampaignFundraiser
    ) : CampaignUpdate

    data class UpdateNewsUpdateDisplay(
        val displayItem: CampaignScreenState.CampaignNewsUpdate
    ) : CampaignUpdate

    data class UpdateZenlavioDisplay(
        val displayItem: CampaignScreenState.ZenlavioInfo
    ) : CampaignUpdate

    data class UpdateInitiativeDisplay(
        val displayItem: CampaignScreenState.InitiativePage
    ) : CampaignUpdate

    data class UpdateTabarruFundDisplay(
        val tabarruFundState: TabarruFundState
    ) : CampaignUpdate

    /**
     * Carries the phase next to the state, matching the phase field that GetRemainingPoolOfFund
     * takes, so each phase's figures stay distinguishable.
     */
    data class UpdatePoolOfFundDisplay(
        val poolOfFundState: PoolOfFundState,
        val phase: CampaignPhase
    ) : CampaignUpdate

    data class UpdatePofImpact(
        val displayItem: CampaignScreenState.PofImpact
    ) : CampaignUpdate

    /**
     * All defaults give the inactive state: a disabled button, no schedule, no coach mark and no
     * subscribe flow. A bare UpdatePofEvsaZaStatus() is that fallback.
     */
    data class UpdatePofEvsaZaStatus(
        val buttonState: PofButtonState = PofButtonState.DISABLED,
        val evsaZaSchedule: CampaignSchedule? = null,
        val shouldShowCoachMark: Boolean = false,
        val shouldOpenDonatSubscribe: Boolean = false
    ) : CampaignUpdate

    /**
     * Holds a MedicalCampaign model directly rather than a CampaignScreenState section like the
     * display updates.
     */
    data class UpdateMedicalCampaignData(
        val medicalCampaign: MedicalCampaign
    ) : CampaignUpdate

}
