/*
 * Holds one immutable snapshot of the donation success screen: streak results, payment method and
 * purpose, formatted nominal labels, tipping visibility and native display content.
 */
package dalmerio

import app.donation.LoadDonationStreakUseCase.DonationStreakState
import app.donation2.DonationStreakResult
import com.alvitec.commonmodel.PaymentMethodType
import donation.model.CampaignType2
import donation.success.DonationSuccessViewModel.DonationStreakCrossSellState

/**
 * Defaults give a starting state in which the loading dialog is shown, tipping is hidden, the
 * streak is empty, the schedule status is inactive and text fields start blank.
 */
data class DonationSuccessState(
    val donationStreakResult: DonationStreakState = DonationStreakState.EmptyDonationStreak,
    val donationStreakCrossSellState: DonationStreakCrossSellState = DonationStreakCrossSellState(),
    val evsaZaScheduleStatus: DonationStreakResult = DonationStreakResult.INACTIVE,
    val paymentMethodType: PaymentMethodType = PaymentMethodType.UNKNOWN,
    val paymentPurpose: CampaignType2 = CampaignType2.DONATION,
    val donationNominalLabel: String = "",
    val baseNominalLabel: String = "",
    val tippingNominalLabel: String = "",
    val showLoadingDialog: Boolean = true,
    val shouldShowTipping: Boolean = false,
    val nativeDisplayTitle: String = "",
    val nativeDisplayMedia: String = "",
    val nativeDisplayActionUrl: String = ""
)
