/*
 * On ViewCreated, tracks entry to the donation success screen and loads the donation streak on
 * ioDispatcher. It then writes the streak, payment method, purpose and amount labels into state in
 * a single update.
 */
package donation.success

import analytics.events2.EvsaZaAnalyticsTracker
import app.format.formatCurrency
import dalmerio.EvsaZaEvent
import com.alvitec.commonmodel.CampaignType
import com.alvitec.commonmodel.PaymentMethodType
import kotlinx.coroutines.withContext

internal suspend fun DonationSuccessViewModel.donationSuccessStreakCoroutine(event: EvsaZaEvent.ViewCreated) {
    trackDonationSuccess.track(
        param = EvsaZaAnalyticsTracker.EvsaZaEvent.EnterDonationSuccess(
            campaignType = CampaignType.REGULAR,
            campaignId = summaryParcel?.campaign?.id.toString()
        ),
    )

    val invoice = summaryParcel?.invoice
    val paymentMethod = summaryParcel?.paymentMethod
    val streakResult = withContext(ioDispatcher) {
        getDonationStreak.executeSuspend(params = null)
    }

    val baseNominal = invoice?.totalAmount ?: 0L
    // Tipping counts only when donationConfig is enabled and an invoice exists. For example,
    // totalAmount 50000 with additionalAmount 2000 gives a donation label formatted from 52000,
    // and with tipping disabled it is formatted from 50000. Without an invoice, both amounts are
    // 0.
    val tippingNominal = if (donationConfig.isEnabled() && invoice != null) invoice.additionalAmount else 0L
    updateState {
        copy(
            donationStreakResult = streakResult,
            paymentMethodType = paymentMethod?.paymentMethodType ?: PaymentMethodType.UNKNOWN,
            paymentPurpose = event.donationType.toCampaignType2(),
            donationNominalLabel = (baseNominal + tippingNominal).formatCurrency(),
            baseNominalLabel = baseNominal.formatCurrency(),
            tippingNominalLabel = tippingNominal.formatCurrency(),
            shouldShowTipping = donationConfig.isEnabled()
        )
    }
}
