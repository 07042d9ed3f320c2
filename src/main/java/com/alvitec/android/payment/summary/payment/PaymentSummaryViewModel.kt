/*
 * Turns a finished donation into a single navigation effect for the summary screen. ViewCreated
 * either goes straight to GoToDradeDex for insurance, or loads the donation detail in
 * viewModelScope and picks an effect by donation type. An error result sends DonationFailure with
 * a payment label. The loaded donation is kept in summary so that a later ButtonBackTapped can
 * send BackToCampaignDetail with its campaign id. InitialState holds nothing, so all output goes
 * through sendEffect.
 */
package com.alvitec.android.payment.summary.payment

import androidx.lifecycle.viewModelScope
import app.donation.status.Donation
import app.network.result.ApiState
import com.alvitec.android.payment.api.model.SummaryParcel
import com.alvitec.commonmodel.DonationType
import com.alvitec.commonmodel.PaymentMethodType
import donation3.GetDonationDetailUseCase
import kotlinx.coroutines.launch
import mvi.MviViewModel
import payment.summary.DonationSummaryMapper

class PaymentSummaryViewModel(
    private val getDonationDetail: GetDonationDetailUseCase,
) : MviViewModel<PaymentSummaryViewModel.SummaryIntent, PaymentSummaryViewModel.InitialState, PaymentSummaryViewModel.SummaryEffect>(
    InitialState()
) {

    /**
     * Set only after a successful ZAKAT or non-prelisted fetch, and stays null until then. A
     * PRELISTED result never stores it, so a non-zakat back tap after a prelisted donation, or
     * before any fetch finishes, sends no effect.
     */
    private var summary: Donation? = null

    companion object {}

    override fun handleIntent(intent: SummaryIntent) {
        when (intent) {
            is SummaryIntent.ViewCreated -> {
                if (intent.donationType == DonationType.INSURANCE) {
                    sendEffect(SummaryEffect.GoToDradeDex)
                } else {
                    // The Long id is turned into a String for the use case Params.
                    fetchDonationDetail(intent.donationId.toString(), intent.donationType, intent.paymentType)
                }
            }
            is SummaryIntent.ButtonBackTapped -> {
                when (intent.donationType) {
                    // Zakat back navigation needs no loaded donation. Every other type depends on
                    // summary and its campaign, and does nothing if either is null.
                    DonationType.ZAKAT -> sendEffect(SummaryEffect.BackToZakat(intent.paymentType))
                    else -> summary?.campaign?.let { campaign -> sendEffect(SummaryEffect.BackToCampaignDetail(intent.paymentType, campaign.id.toString())) }
                }
            }
        }
    }

    private fun fetchDonationDetail(donationId: String, donationType: DonationType, paymentType: PaymentMethodType) {
        viewModelScope.launch {
            // On success with null data no effect is sent. On error the failure title uses the
            // label of the payment type passed in, not anything from the response.
            when(val result = getDonationDetail.executeCatching(GetDonationDetailUseCase.Params(donationId))) {
                is ApiState.SuccessState -> result.getData()?.let { response ->
                    when(donationType) {
                        DonationType.PRELISTED -> {
                            preListedTypeConfig(response)
                        }
                        DonationType.ZAKAT -> {
                            summary = response
                            zakatTypeSuccess(paymentType)
                        }
                        else -> {
                            summary = response
                            navigateToRegularSuccessPage(paymentType)
                        }
                    }
                }
                is ApiState.ErrorState -> sendEffect(SummaryEffect.DonationFailure(paymentTypeLabel = paymentType.label()))
            }
        }
    }

    /**
     * Sends GoToPrelistedSummary only when the donation has a campaign. The response is not stored
     * in summary.
     */
    private fun preListedTypeConfig(donation: Donation) {
        donation.campaign?.let { state ->
            sendEffect(SummaryEffect.GoToPrelistedSummary(state.id))
        }
    }

    private fun zakatTypeSuccess(paymentType: PaymentMethodType) {
        // Marks an amount the response lacks. For example, a donation with no tipping gives
        // tippingAmount = -1 while the invoice amounts still pass through, and a missing campaign
        // gives an empty campaignId.
        val nullVal: Long = -1
        summary?.let { state ->
            sendEffect(SummaryEffect.GoToMelteBex(
                donationId = state.id.toString(),
                campaignId = state.campaign?.id?.toString().orEmpty(),
                totalDonationAmount = state.invoice?.totalInvoiced ?: nullVal,
                baseDonationAmount = state.invoice?.baseDonation ?: nullVal,
                tippingAmount = state.tipping?.amount ?: nullVal,
                paymentType = paymentType))
        }
    }

    /**
     * A campaign whose summaryType is REGULAR leads to GoToDonationStreak with the mapped parcel.
     * Any other type, or a donation without a campaign, leads to BackToExplore.
     */
    private fun navigateToRegularSuccessPage(paymentType: PaymentMethodType) {
        summary?.let { state ->
            if (state.isRatuConfig()) {
                sendEffect(SummaryEffect.GoToDonationStreak(DonationSummaryMapper.toSummaryParcel(state)))
            } else {
                sendEffect(SummaryEffect.BackToExplore)
            }
        }
    }

    /** A campaign whose summary is the regular one goes on to the success page (the donation summary's REGULAR type). */
    private fun Donation.isRatuConfig() = campaign?.summaryType == Donation.SummaryType.REGULAR

    /** The payment method's name in the failure title (the names the cancelled-donation summary gives; others are empty). */
    private fun PaymentMethodType.label() = when (this) {
        PaymentMethodType.GOPAY -> "GO-PAY"
        PaymentMethodType.SHOPEEPAY -> "ShopeePay"
        PaymentMethodType.KITA_POINT -> "Kantong Donasimu"
        PaymentMethodType.CREDIT_DEBIT -> "Kartu Kredit"
        PaymentMethodType.LINKAJA -> "LinkAja"
        PaymentMethodType.DANA -> "DANA"
        else -> ""
    }

    /**
     * Intents from the view. Both carry the donation and payment types, because the back handler
     * reads them from the intent rather than from summary.
     */
    sealed class SummaryIntent {
        data class ViewCreated(
            val donationType: DonationType,
            val paymentType: PaymentMethodType,
            val donationId: Long
        ) : SummaryIntent()
        data class ButtonBackTapped(
            val donationType: DonationType,
            val paymentType: PaymentMethodType
        ) : SummaryIntent()
    }

    /**
     * One-shot navigation and error effects. Each one is produced by exactly one branch of
     * handleIntent or of the fetch result.
     */
    interface SummaryEffect {
        data class BackToZakat(val paymentType: PaymentMethodType): SummaryEffect
        data class BackToCampaignDetail(val paymentType: PaymentMethodType, val campaignId: String): SummaryEffect
        data class DonationFailure(val paymentTypeLabel: String) : SummaryEffect
        data class GoToPrelistedSummary(val campaignId: Long) : SummaryEffect
        data class GoToDonationStreak(val summaryParcel: SummaryParcel) : SummaryEffect
        data class GoToMelteBex(
            val donationId: String,
            val campaignId: String,
            val totalDonationAmount: Long,
            val baseDonationAmount: Long,
            val tippingAmount: Long,
            val paymentType: PaymentMethodType
        ) : SummaryEffect
        data object GoToDradeDex: SummaryEffect
        data object BackToExplore: SummaryEffect
    }

    /**
     * Empty state, since this view model renders nothing from state and reports only through
     * effects.
     */
    class InitialState
}
