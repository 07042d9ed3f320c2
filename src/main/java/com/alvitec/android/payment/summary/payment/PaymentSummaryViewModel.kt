package com.alvitec.android.payment.summary.payment

import androidx.lifecycle.viewModelScope
import app.donation.status.Donation
import com.alvitec.android.payment.api.model.SummaryParcel
import com.alvitec.commonmodel.DonationType
import com.alvitec.commonmodel.PaymentMethodType
import donation3.GetDonationDetailUseCase
import kotlinx.coroutines.launch
import mvi.MviViewModel

class PaymentSummaryViewModel(
    private val getDonationDetail: GetDonationDetailUseCase,
) : MviViewModel<PaymentSummaryViewModel.SummaryIntent, PaymentSummaryViewModel.InitialState, PaymentSummaryViewModel.SummaryEffect>(
    InitialState()
) {

    /**
     * Set only after a successful fetch for zakat and regular types. The back handler reads it to
     * find the campaign.
     */
    private var summary: Donation? = null

    companion object {}

    override fun handleIntent(intent: SummaryIntent) {
        when (intent) {
            is SummaryIntent.ViewCreated -> {
                // Insurance skips the detail fetch, so the summary stays null for that flow.
                if (intent.donationType == DonationType.INSURANCE) {
                    sendEffect(SummaryEffect.GoToDradeDex)
                } else {
                    fetchDonationDetail(intent.donationId.toString(), intent.donationType, intent.paymentType)
                }
            }
            is SummaryIntent.ButtonBackTapped -> {
                when (intent.donationType) {
                    // Other types need the stored summary's campaign. If the summary is null
                    // (insurance, prelisted, a failed fetch or one still running), no effect is
                    // sent.
                    DonationType.ZAKAT -> sendEffect(SummaryEffect.BackToZakat(intent.paymentType))
                    else -> summary?.campaign?.let { campaign -> sendEffect(SummaryEffect.BackToCampaignDetail(intent.paymentType, campaign.campaignId.toString())) }
                }
            }
        }
    }

    private fun fetchDonationDetail(donationId: String, donationType: DonationType, paymentType: PaymentMethodType) {
        viewModelScope.launch {
            when(val result = getDonationDetail.fetch(donationId)) {
                is Result.Success -> {
                    when(donationType) {
                        DonationType.PRELISTED -> {
                            // Prelisted results are not stored in the summary; only the campaign
                            // id is passed on.
                            preListedTypeConfig(result.response)
                        }
                        DonationType.ZAKAT -> {
                            summary = result.response
                            zakatTypeSuccess(paymentType)
                        }
                        else -> {
                            summary = result.response
                            navigateToRegularSuccessPage(paymentType)
                        }
                    }
                }
                is Result.Fail -> sendEffect(SummaryEffect.DonationFailure(paymentTypeLabel = paymentType.label()))
            }
        }
    }

    private fun preListedTypeConfig(donation: Donation) {
        // A donation without a campaign sends no effect.
        donation.campaign?.let { state ->
            sendEffect(SummaryEffect.GoToPrelistedSummary(state.campaignId))
        }
    }

    private fun zakatTypeSuccess(paymentType: PaymentMethodType) {
        // -1 stands in for any missing amount, so the zakat success screen gets a Long even when
        // the total, base or tipping value is absent.
        val nullVal: Long = -1
        summary?.let { state ->
            if (state.isRatuConfig()) {
                state.getRatuStatus()?.let { recurringData ->
                    if (recurringData.isExist()) {
                        sendEffect(SummaryEffect.GoToDonationStreak(state.toParcel(isSuccess = true)))
                        // Returning here keeps GoToMelteBex from also being sent after the
                        // streak effect.
                        return
                    }
                }
            }
            sendEffect(SummaryEffect.GoToMelteBex(
                donationId = state.donationId,
                campaignId = state.campaign?.campaignId?.toString().orEmpty(),
                totalDonationAmount = state.donationAmount?.total?.toLong() ?: nullVal,
                baseDonationAmount = state.donationAmount?.baseAmount?.toLong() ?: nullVal,
                tippingAmount = state.donationAmount?.tipping?.toLong() ?: nullVal,
                paymentType = paymentType))
        }
    }

    private fun navigateToRegularSuccessPage(paymentType: PaymentMethodType) {
        summary?.let { state ->
            if (state.isRatuConfig()) {
                // Unlike zakat, regular donations go to the streak screen whenever isRatuConfig()
                // holds, without checking getRatuStatus().
                sendEffect(SummaryEffect.GoToDonationStreak(state.toParcel(isSuccess = true)))
            } else {
                sendEffect(SummaryEffect.BackToExplore)
            }
        }
    }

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

    class InitialState
}
