/*
 * Every request the campaign detail screen sends to its view model through onAction. The activity
 * builds them from its buttons, the list rows' listener callbacks, dialog listeners, some of its
 * effects and its own lifecycle. Data classes carry what the view model needs, such as the intent
 * param, ids, typed text or the row's own event. Data objects are bare signals. Because the
 * interface is sealed, a when over it can name each case without an else.
 */
package com.alvitec.android.campaign.campaigndetail.main

import app.campaign.screen.CampaignScreenState
import com.alvitec.android.campaign.api.model.CampaignDetailIntentParam
import com.alvitec.android.campaign.campaigndetail.viewholders.CampaignSummaryV2EpoxyHolder
import com.alvitec.android.campaign.campaigndetail.viewholders.FundraiserEpoxyHolder
import com.alvitec.android.campaign.campaigndetail.viewholders.MimezoEvent
import com.alvitec.android.campaign.campaigndetail.viewholders.PoolOfFundImpactViewHolder
import com.alvitec.android.campaign.campaigndetail.viewholders.ShareEpoxyHolder
import com.alvitec.android.campaign.campaigndetail.viewholders.ZenlavioInfoV2EpoxyHolder
import com.alvitec.android.donation.api.model.CreateDonationFragmentParam
import norvira.MimezoAction

/**
 * What the campaign detail screen asks its view model to do. The objects carry no data.
 */
sealed interface CampaignDetailAction {
    /** The screen was created, or the page is reloaded: the whole detail is loaded for param. */
    data class OnViewCreated(val param: CampaignDetailIntentParam) : CampaignDetailAction

    /** The screen came back to the front: only the pending payment is read again. */
    data class OnViewResumed(val param: CampaignDetailIntentParam) : CampaignDetailAction

    /**
     * The donor and initiative sections' retries and CampaignEvent.OnRefresh send this, always
     * with the activity's own param.
     */
    data class OnReloadPageClick(val param: CampaignDetailIntentParam) : CampaignDetailAction

    /**
     * Sent only by handleCampaignEvent, for CampaignEvent.OnBackClick.
     */
    data object OnBackToLastPage : CampaignDetailAction

    /**
     * Sent only by handleCampaignEvent, for CampaignEvent.OnShareClick.
     */
    data object OnMenuShareClick : CampaignDetailAction

    /**
     * The donate button, CampaignEvent.OnDonateClick and the ShowDonationDialog effect all send
     * this, so the view model can answer its own effect with this action.
     */
    data object DonateClicked : CampaignDetailAction

    /**
     * Sent by the evsaza button and again when the ShowEvsaZaDialog effect arrives.
     */
    data object EvsaZaClicked : CampaignDetailAction

    data object OnEvsaZaCoachMarkClosed : CampaignDetailAction

    /**
     * The empty-updates disclaimer and the unverified-campaign notice both send this.
     */
    data object OnDisclaimerReportClick : CampaignDetailAction

    data object OnReportCampaignConfirmed : CampaignDetailAction

    /**
     * BlockZenlavioConfirmListener sends this whatever status code the dialog reports.
     */
    data object OnBlockZenlavioConfirmed : CampaignDetailAction

    data object HideWakafNazirBottomSheets : CampaignDetailAction

    data class PurchasePendingClick(val campaignId: String, val transactionId: String) :
        CampaignDetailAction

    data class OnDonationAmountSelected(val amount: Long) : CampaignDetailAction

    data class UpdateScrollingMultimediaVisibility(val isVisible: Boolean) : CampaignDetailAction

    data class ShowWakafConfirmationSheet(
        val fragmentParam: CreateDonationFragmentParam,
        val fullName: String,
        val email: String,
        val phoneNumber: String,
        val onBehalfOf: String,
    ) : CampaignDetailAction

    data class OnMimezoOptionSelected(
        val mimezo: CampaignScreenState.MimezoDisplayItem,
        val optionType: MimezoAction.MimezoOption,
    ) : CampaignDetailAction

    data class OnDeleteMimezoConfirmed(val doaId: Int) : CampaignDetailAction

    data class OnBlockMimezoConfirmed(val doaId: Int, val userSecondaryId: String) :
        CampaignDetailAction

    data class OnReportMimezoConfirmed(val doaId: Int, val comment: String) : CampaignDetailAction

    /* The clicks of the page's sections, as their rows send them. */

    data class OnSummaryEvent(val event: CampaignSummaryV2EpoxyHolder.CampaignSummaryEvent) : CampaignDetailAction

    data object OnZenlavioClick : CampaignDetailAction

    data object OnWakafLabelClick : CampaignDetailAction

    data class OnPofImpactEvent(val event: PoolOfFundImpactViewHolder.Event) : CampaignDetailAction

    /**
     * Holds the story that the row's click event carries as updatedStory.
     */
    data class OnStoryClick(val story: CampaignScreenState.CampaignStoryV2) : CampaignDetailAction

    /**
     * The CampaignEvent zenlavio-info, retry, budget, patient and additional-info clicks are also
     * rebuilt as these events.
     */
    data class OnZenlavioInfoEvent(val event: ZenlavioInfoV2EpoxyHolder.Event) : CampaignDetailAction

    data object OnNewsUpdateSeeAllClick : CampaignDetailAction

    /**
     * Only the clicked row's section title is kept, not the whole OnRowClicked event.
     */
    data class OnSectionTitleClick(val sectionTitle: CampaignScreenState.CampaignTitled) : CampaignDetailAction

    data class OnFundraiserEvent(val event: FundraiserEpoxyHolder.FundraiserEvent) : CampaignDetailAction

    data class OnShareEvent(val event: ShareEpoxyHolder.ShareEvent) : CampaignDetailAction

    /**
     * The mimezo rows' item clicks arrive here through onCampaignItemClicked.
     */
    data class OnMimezoEvent(val event: MimezoEvent) : CampaignDetailAction
}
