/*
 * Defines the closed set of lifecycle and user events that the payment instruction screen sends
 * through one onAction callback, so a when over it can be exhaustive. Objects stand for events
 * with no data, while data classes carry the screen parameter, banner target, reminder item or
 * picker selections.
 */
package com.alvitec.android.payment.summary.instructions

import com.alvitec.android.payment.api.model.PaymentInstructionParam
import app.payment.item.DonationReminderItemViewModel

sealed interface PaymentInstructionAction {
    data object ViewStarted : PaymentInstructionAction

    data object ViewResumed : PaymentInstructionAction

    /**
     * The only lifecycle event with a payload: the parameter the screen is created with.
     */
    data class ViewCreated(val intentParam: PaymentInstructionParam) : PaymentInstructionAction

    data object OpenPaymentGuideClicked : PaymentInstructionAction

    data object OpenPaymentStatusClicked : PaymentInstructionAction

    data object CopyVirtualAccountNumberClicked : PaymentInstructionAction

    data object CopyTransferAccountNumberClicked : PaymentInstructionAction

    data object CopyTransferMoneyClicked : PaymentInstructionAction

    data object ReloadButtonPressed : PaymentInstructionAction

    data object BackToHomeButtonPressed : PaymentInstructionAction

    data object TopUpCancelClicked : PaymentInstructionAction

    /**
     * Kept apart from TopUpCancelClicked, so a click and its confirmation reach the handler as two
     * events.
     */
    data object TopUpCancelConfirmed : PaymentInstructionAction

    data object BackToCampaignClicked : PaymentInstructionAction

    data object GoToOtherCampaignClicked : PaymentInstructionAction

    data object TopUpRetryClicked : PaymentInstructionAction

    data object TopUpHelpClicked : PaymentInstructionAction

    data object BackPressed : PaymentInstructionAction

    data object DismissDialog : PaymentInstructionAction

    data class OnBannerClicked(val upsellingName: String, val destinationUrl: String) : PaymentInstructionAction

    data class OnReminderValueClicked(val reminderItemViewModel: DonationReminderItemViewModel) :
        PaymentInstructionAction

    data class OnReminderFrequencyClicked(val reminderItemViewModel: DonationReminderItemViewModel) :
        PaymentInstructionAction

    /**
     * Starting a download, its completion and its failure are separate events, so the outcome
     * comes back as an action of its own.
     */
    data object OnDownloadQRCode : PaymentInstructionAction

    data object OnDownloadQRCodeCompleted : PaymentInstructionAction

    data object OnDownloadQRCodeFailed : PaymentInstructionAction

    /**
     * position is a plain index into whatever list the picker shows; this type does not check its
     * range.
     */
    data class DonationReminderDateSelected(val position: Int) : PaymentInstructionAction

    /**
     * hour and minute are passed as given, with no range check here.
     */
    data class DonationReminderTimeSelected(val hour: Int, val minute: Int) : PaymentInstructionAction

    data class DonationReminderDaySelected(val position: Int) : PaymentInstructionAction

    data class DonationFrequencySelected(val position: Int) : PaymentInstructionAction

    data object SaveReminderClicked : PaymentInstructionAction
}
