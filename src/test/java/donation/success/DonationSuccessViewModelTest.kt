/*
 * Builds DonationSuccessViewModel from its real streak, tracking and schedule use cases over
 * fakes, sends one ViewCreated event carrying a payment summary and a donation type, and checks
 * the state the view model fills in. The streak comes from a fake repository that answers the
 * count and plan calls with successes, and the schedule status from a use case whose fake reports
 * eligibility. The main looper is idled after the event so that posted work has run before the
 * state is read.
 */
package donation.success

import analytics.events2.EvsaZaAnalyticsTracker
import android.app.Application
import android.os.Looper
import app.common.resource.StringResources
import app.donation.LoadDonationStreakUseCase
import app.donation.StreakCongratsLabelMapper
import app.donation.core.AppConfig
import app.donation2.DonationStreakResult
import app.donation4.DonationStreakCalendar
import app.network.result.ApiState
import app.resource2.ResourceHolder
import com.alvitec.android.donation.service.domain.model.DonationStreakCount
import com.alvitec.android.payment.api.model.SummaryParcel
import com.alvitec.android.payment.config.PaymentConfig
import com.alvitec.commonmodel.DonationType
import com.alvitec.commonmodel.PaymentMethodType
import dalmerio.EvsaZaEvent
import di.factories.TokenRefreshCheck
import donation.model.CampaignType2
import donation.repository.DonationRepository
import donation3.GetDonationStreakSection
import evsaza.usecase.GetScheduleStatusUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.datetime.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.fake

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DonationSuccessViewModelTest {

    // An interface whose methods answer from the map by name; the rest answer null.

    // Opening the success page of a wakaf paid with GoPay, with tipping on: the page shows the
    // base, tip and total amounts, the wakaf purpose, the week's streak and the schedule status.
    @Test
    fun viewCreatedFillsAmountsPurposeAndStreak() {
        // The same appConfig, with its UTC time zone, goes to both the streak section and the
        // streak use case.
        val appConfig = fake<AppConfig>(mapOf("getSettings" to TimeZone.UTC))
        // Texts answer fixed strings, so the assertions check amounts, types and statuses rather
        // than wording.
        val strings = fake<StringResources>(mapOf("getString" to "Hebat", "format" to "2 donasi"))
        // Both streak calls succeed, which the test expects to end in ShowDonationStreak.
        val repository = fake<DonationRepository>(
            mapOf(
                "fetchStreakCount" to ApiState.SuccessState.DataState(DonationStreakCount(2, "2 hari", "", 5, "5 hari", "")),
                "fetchTorteVexPlan" to ApiState.SuccessState.DataState(DonationStreakCalendar(false, 0, 2, emptyList())),
            )
        )
        // Work on the given dispatcher runs on Unconfined, so it starts on the test thread.
        val vm = DonationSuccessViewModel(
            paymentConfig = PaymentConfig(fake(mapOf("lookup" to "")), fake(), fake()),
            getDonationStreak = LoadDonationStreakUseCase(
                GetDonationStreakSection(repository, appConfig), fake(),
                StreakCongratsLabelMapper(ResourceHolder(strings)), ResourceHolder(strings), fake(), appConfig,
            ),
            trackDonationSuccess = EvsaZaAnalyticsTracker(fake(), fake(), fake()),
            showAndSaveLastShowCrossSell = TokenRefreshCheck(fake(mapOf("now" to 0L)), fake(mapOf("getLastUpdatedAt" to 0L))),
            checkIsHaveActiveSchedule = GetScheduleStatusUseCase(fake(mapOf("isEligible" to true))),
            donationConfig = fake(mapOf("isEnabled" to true)),
            resourceProvider = strings,
            ioDispatcher = Dispatchers.Unconfined,
        )
        // A GoPay payment with no QR code and no campaign types; the invoice holds a 50_000 base
        // and a 2_000 tip.
        val summary = SummaryParcel(
            donationId = 11L,
            invoice = SummaryParcel.InvoiceParcel(50_000L, 0, 50_000L, 2_000L),
            paymentMethod = SummaryParcel.PaymentMethodParcel(
                paymentMethodType = PaymentMethodType.GOPAY, name = "GoPay", bankAccNumber = "",
                bankLogo = "", fixedFee = 0L, variableFee = 0.0,
            ),
            dueDate = 0L,
            campaign = SummaryParcel.CampaignParcel(id = 7L, categoryName = "Wakaf", campaignTypes = emptyList()),
            gopayGenerateQrCode = null,
        )

        // The donation type passed here is WAKAF, matching the expected paymentPurpose.
        vm.handleIntent(EvsaZaEvent.ViewCreated(summary, DonationType.WAKAF))
        shadowOf(Looper.getMainLooper()).idle()

        val state = vm.state
        assertEquals(CampaignType2.WAKAF, state.paymentPurpose)
        assertEquals(PaymentMethodType.GOPAY, state.paymentMethodType)
        // Labels use a dot as thousands separator; the total label is base plus tip, 50,000 +
        // 2,000 = 52,000.
        assertEquals("Rp50.000", state.baseNominalLabel)
        assertEquals("Rp2.000", state.tippingNominalLabel)
        assertEquals("Rp52.000", state.donationNominalLabel)
        // With a 2_000 tip and donationConfig enabled, the tip row is expected to show.
        assertTrue(state.shouldShowTipping)
        assertTrue(state.donationStreakResult is LoadDonationStreakUseCase.DonationStreakState.ShowDonationStreak)
        // The schedule fake reports isEligible true, and the status is expected to read ACTIVE.
        assertEquals(DonationStreakResult.ACTIVE, state.evsaZaScheduleStatus)
    }
}
