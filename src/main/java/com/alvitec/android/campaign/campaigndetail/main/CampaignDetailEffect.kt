/*
 * Defines the closed set of one-off commands for the campaign detail screen: opening pages,
 * activities, dialogs and bottom sheets, showing snackbars and toasts, sharing content, and
 * requesting a redraw or a scroll. Each variant carries only the values its destination needs,
 * either as plain fields or as a typed parameter object from another module. Variants with no
 * payload are singleton data objects, and those with a payload are data classes, so two instances
 * with equal fields compare equal.
 */
package com.alvitec.android.campaign.campaigndetail.main

import app.campaign.screen.CampaignScreenState
import app.dialog2.DialogContentType.DialogContentText
import com.alvitec.android.evsaza.api.data.ActivateEvsaZaParam
import com.alvitec.android.campaign.api.model.CampaignDetailIntentParam
import com.alvitec.android.campaign.api.model.CampaignUpdateIntentParam
import com.alvitec.android.campaign.api.model.StoryParam
import com.alvitec.android.campaign.campaigndetail.fragment.patient.CampaignPatientDataIntentParam
import com.alvitec.android.campaign.campaigndetail.state.PoolOfFundBadgeType
import com.alvitec.android.campaign.rabv2.CampaignRabFragmentParam
import com.alvitec.android.donation.api.model.CreateDonationFragmentParam
import com.alvitec.android.donation.api.model.PickAmountParam
import com.alvitec.android.payment.api.model.PaymentInstructionParam
import com.alvitec.commonmodel.CampaignType
import com.alvitec.commonmodel.WakafType
import norvira.MimezoAction

/**
 * Every implementation is declared inside this body, so a when expression over an effect must
 * handle each variant, and adding a variant breaks such expressions until they cover it.
 */
sealed interface CampaignDetailEffect {
    /**
     * DefaultEffect, IdleEffect and ClosePage carry no data; as data objects each is equal only to
     * itself.
     */
    data object DefaultEffect : CampaignDetailEffect
    data object IdleEffect : CampaignDetailEffect
    data object ClosePage : CampaignDetailEffect

    data class ShowSnackbar(val message: String) : CampaignDetailEffect

    data class ShowToast(val message: String) : CampaignDetailEffect

    data class OpenZenlavioPage(val zenlavioSecondaryId: String) : CampaignDetailEffect

    data class OpenInitiativePage(val initiativeId: String) : CampaignDetailEffect

    data class OpenAnotherCampaign(val param: CampaignDetailIntentParam) : CampaignDetailEffect

    data class OpenCampaignStoryPage(val storyParam: StoryParam) : CampaignDetailEffect

    data class OpenCampaignRABBottomSheetPage(val fragmentParam: CampaignRabFragmentParam) :
        CampaignDetailEffect

    /**
     * Only the Insurance subtype of PaymentInstructionParam is accepted, so other payment
     * instruction kinds cannot be passed to this effect.
     */
    data class OpenPaymentInstruction(val paymentInstructionParam: PaymentInstructionParam.Insurance) :
        CampaignDetailEffect

    /**
     * Donor details are passed as separate fields rather than one parameter object; wakafMinAmount
     * is a Long while donationCount is an Int.
     */
    data class OpenDonorActivity(
        val campaignType: CampaignType,
        val wakafType: WakafType,
        val campaignId: String,
        val donationCount: Int,
        val isRepaymentCampaign: Boolean,
        val wakafMinAmount: Long,
    ) : CampaignDetailEffect

    data class OpenPatientDataBottomSheetPage(val param: CampaignPatientDataIntentParam) :
        CampaignDetailEffect

    data class OpenFundraiserNewsUpdateActivity(val parentCampaignId: String) :
        CampaignDetailEffect

    data object ShowDonationDialog : CampaignDetailEffect

    data object ShowManyBeneficiaryBottomSheetPage : CampaignDetailEffect

    data class OpenNewsUpdateActivity(val param: CampaignUpdateIntentParam) : CampaignDetailEffect

    data class ShowPickAmountBottomSheet(val param: PickAmountParam) : CampaignDetailEffect

    /**
     * Unlike ShowWakafConfirmationFragment, which takes the same CreateDonationFragmentParam, this
     * variant also carries isRepaymentCampaign next to the parameter object.
     */
    data class ShowCreateDonationFragment(
        val fragmentParam: CreateDonationFragmentParam,
        val isRepaymentCampaign: Boolean,
    ) : CampaignDetailEffect

    data class ShowPoolOfFundBottomSheet(val poolOfFundBadgeType: PoolOfFundBadgeType) :
        CampaignDetailEffect

    data class ShowWebPage(val url: String) : CampaignDetailEffect

    /**
     * Carries the parent campaign's title together with its id, type and repayment flag.
     */
    data class ShowFundraiserActivity(
        val campaignType: CampaignType,
        val campaignId: String,
        val campaignParentTitle: String,
        val isRepaymentCampaign: Boolean,
    ) : CampaignDetailEffect

    data class ShowWakafConfirmationFragment(val fragmentParam: CreateDonationFragmentParam) :
        CampaignDetailEffect

    data class OpenDisbursementActivity(val campaignId: String) : CampaignDetailEffect

    data class OpenFundraiserDisbursementActivity(val parentCampaignId: String) :
        CampaignDetailEffect

    data object ShowBlockZenlavioConfirmation : CampaignDetailEffect

    data object ShowReportCampaignConfirmation : CampaignDetailEffect

    /**
     * campaignId is a Long here, while most other effects take campaign ids as String.
     */
    data class OpenReportCampaignPage(val campaignId: Long, val campaignShortUrl: String) :
        CampaignDetailEffect

    data class OpenMimezoBottomActivity(
        val campaignId: String,
        val campaignType: CampaignType,
    ) : CampaignDetailEffect

    /**
     * The general-platform share carries a Long campaignId, while the WhatsApp and Facebook
     * variants below carry only the content string.
     */
    data class ShareContentInGeneralPlatform(val content: String, val campaignId: Long) :
        CampaignDetailEffect

    data class ShareInWhatsapp(val content: String) : CampaignDetailEffect
    data class ShareInFacebook(val content: String) : CampaignDetailEffect

    data object DismissReportMimezoConfirmation : CampaignDetailEffect

    data object ShowEvsaZaCoachMark : CampaignDetailEffect

    data object ShowEvsaZaDialog : CampaignDetailEffect

    /**
     * Activate and reactivate each take their own ActivateEvsaZaParam subtype, so neither
     * dialog can receive the other's parameters.
     */
    data class OpenActivateScheduleDialog(val param: ActivateEvsaZaParam.ActivateSchedule) : CampaignDetailEffect

    data class OpenReactivateScheduleDialog(val param: ActivateEvsaZaParam.ReactivateSchedule) :
        CampaignDetailEffect

    /**
     * Each of the three Mimezo confirmation variants identifies its item by an Int doaId; report
     * has a hint rather than a description.
     */
    data class ShowReportMimezoConfirmation(
        val title: String,
        val hint: String,
        val yesLabel: String,
        val doaId: Int,
    ) : CampaignDetailEffect

    /**
     * Only the block confirmation carries userSecondaryId alongside doaId.
     */
    data class ShowBlockMimezoConfirmation(
        val title: String,
        val desc: String,
        val yesLabel: String,
        val doaId: Int,
        val userSecondaryId: String,
    ) : CampaignDetailEffect

    /**
     * Only the delete confirmation carries a separate noLabel for its second button.
     */
    data class ShowDeleteMimezoConfirmation(
        val title: String,
        val desc: String,
        val yesLabel: String,
        val noLabel: String,
        val doaId: Int,
    ) : CampaignDetailEffect

    data class ShowReportMimezoSuccess(
        val title: String,
        val desc: String,
    ) : CampaignDetailEffect

    /**
     * options holds display strings and optionTypes holds MimezoAction.MimezoOption values, both
     * sent with the selected item and its DialogContentText selector type.
     */
    data class ShowMimezoOption(
        val mimezo: CampaignScreenState.MimezoDisplayItem,
        val options: List<String>,
        val selectorType: DialogContentText,
        val optionTypes: List<MimezoAction.MimezoOption>,
    ) : CampaignDetailEffect

    data class ShareMimezo(val title: String, val content: String) : CampaignDetailEffect

    data object InvalidateMainDisplay : CampaignDetailEffect

    /**
     * position is a plain Int, and this type applies no range check to it.
     */
    data class ScrollToSpecificSegment(val position: Int) : CampaignDetailEffect
}
