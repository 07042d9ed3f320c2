/*
 * Declares the closed set of instruction values, using singleton objects for commands that carry
 * no data and data classes for commands that carry the values needed to act on them. Because the
 * interface is sealed, an exhaustive when over Instruction must handle every case, so adding a
 * variant makes each such when fail to compile until it is updated.
 */
package com.alvitec.android.payment.summary.instructions

import com.alvitec.android.payment.api.model.InsurancePaymentSuccessParam
import com.alvitec.android.payment.api.model.SummaryParcel
import com.alvitec.commonmodel.CampaignType
import com.alvitec.commonmodel.DonationType
import app.format.Frequency

sealed interface Instruction {

    /**
     * A data object has exactly one instance and prints its bare name from toString, which suits
     * commands with no payload.
     */
    data object GoBack : Instruction
    data object BackToCampaign : Instruction
    data object ShowSaveReminderSuccess : Instruction
    data object ShowSaveReminderError : Instruction
    data object InitQRDownloadReceiver : Instruction
    data object ShowZakatInitialDialog : Instruction
    data object GoToOtherCampaign : Instruction
    data object GoToSubmitTopUpHelp : Instruction
    data object GoBackAndRetryTopUp : Instruction

    /**
     * Data classes compare by their fields, so two BackToHomepage values with the same fromHome
     * flag are equal.
     */
    data class BackToHomepage(val fromHome: Boolean) : Instruction
    data class GoToPaymentGuide(
        val donationType: DonationType,
        val campaignType: CampaignType,
        val summaryParcel: SummaryParcel
    ) : Instruction

    data class GoToPaymentStatus(
        val campaignType: CampaignType,
        val campaignId: String,
        val campaignTitle: String,
        val campaignImageUrl: String,
        val donationId: String
    ) : Instruction

    data class CopyNumber(val number: String, val label: String) : Instruction
    data class ShowReminderFrequencyDialog(val frequency: Frequency) : Instruction
    data class ShowReminderDayDialog(val day: String) : Instruction
    data class ShowReminderDateDialog(val date: String) : Instruction
    data class ShowReminderTimeDialog(val clock: String) : Instruction
    data class StartDownloadQRService(val url: String, val fileName: String) : Instruction
    data class OpenApplinkActivity(val destinationUrl: String) : Instruction
    data class GoToInsurancePaymentSuccess(val paymentSuccess: InsurancePaymentSuccessParam) :
        Instruction
}
