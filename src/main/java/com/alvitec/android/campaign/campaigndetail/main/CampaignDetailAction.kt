package com.alvitec.android.campaign.campaigndetail.main

import app.campaign.screen.CampaignScreenState
import com.alvitec.android.campaign.api.model.CampaignDetailIntentParam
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

    data class OnReloadPageClick(val param: CampaignDetailIntentParam) : CampaignDetailAction

    data object OnBackToLastPage : CampaignDetailAction

    data object OnMenuShareClick : CampaignDetailAction

    data object DonateClicked : CampaignDetailAction

    data object EvsaZaClicked : CampaignDetailAction

    data object OnEvsaZaCoachMarkClosed : CampaignDetailAction

    data object OnDisclaimerReportClick : CampaignDetailAction

    data object OnReportCampaignConfirmed : CampaignDetailAction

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
        val optionType: MimezoAction.OptionType,
    ) : CampaignDetailAction

    data class OnDeleteMimezoConfirmed(val doaId: Int) : CampaignDetailAction

    data class OnBlockMimezoConfirmed(val doaId: Int, val userSecondaryId: String) :
        CampaignDetailAction

    data class OnReportMimezoConfirmed(val doaId: Int, val comment: String) : CampaignDetailAction
}
