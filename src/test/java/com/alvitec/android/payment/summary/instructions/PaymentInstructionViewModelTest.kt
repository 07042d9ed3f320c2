/*
 * Checks which dialog instruction each reminder row produces on the payment instruction view
 * model. The whole dependency graph is built from the fakes in testsupport, with the Unconfined
 * dispatcher throughout. A reminder item is passed in as the action's payload, and the resulting
 * effect is read back through tap.
 */
package com.alvitec.android.payment.summary.instructions

import analytics.events2.PaymentSummaryEventHandler
import analytics.events2.ReminderEventHandler
import analytics4.EventSink
import android.app.Application
import app.clock2.TimeProvider
import app.common.resource.StringResources
import app.common.resource.ValueStore
import app.datetime.DateFormatter
import app.format.Frequency
import app.insurance.repository.InsuranceRepository
import app.otp.repository.AccountRepository
import app.payment.countdown.CountDownTimerFlow
import app.payment.countdown.GetDisplayPaymentInstruction
import app.payment.countdown.PaymentGuideStateLoader
import app.payment.countdown.PaymentReminderUseCase
import app.payment.countdown.PaymentResourceHolder
import app.payment.item.DonationReminderItemViewModel
import app.streak.TorteVexState
import app.user.repository.PaymentRepository
import app.wallet.GetWalletSettings
import app.wallet.WalletBalanceUseCase
import com.alvitec.android.payment.config.PaymentConfig
import di.factories.HowToPayText
import di.factories.ToggleTopUp
import donation.repository.DonationRepository
import donation3.GetDonationDetailUseCase
import formatting.StringFormatter
import insurance.usecase.membership.PurchaseDetailUseCase
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import otp.remote.OtpRemoteDataSource
import payment.repository.ReferralDataSource
import personalization.domain.SetReminder
import testsupport.fake
import user.usecase.LogoutUser
import user.usecase.UpdateUserProfile

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentInstructionViewModelTest {

    /** An interface whose calls all answer null. */

    private fun viewModel(): PaymentInstructionViewModel {
        // The same referral source goes to both HowToPayText and ToggleTopUp. The same remote
        // config fills both config slots of PaymentConfig.
        val referral = fake<ReferralDataSource>()
        val remoteConfig = fake<ValueStore>()
        val paymentConfig = PaymentConfig(remoteConfig, remoteConfig, fake<EventSink>())
        // One PaymentResourceHolder is shared by the instruction use case and the view model.
        val resources = PaymentResourceHolder(fake<StringResources>(), fake<StringFormatter>())
        return PaymentInstructionViewModel(
            LogoutUser(fake<PaymentRepository>()),
            GetDisplayPaymentInstruction(
                PaymentGuideStateLoader(HowToPayText(referral, remoteConfig, fake<TimeProvider>()), ToggleTopUp(referral)),
                PaymentReminderUseCase(UpdateUserProfile(fake<PaymentRepository>()), paymentConfig),
                GetWalletSettings(fake<AccountRepository>()),
                GetDonationDetailUseCase(fake<DonationRepository>(), Dispatchers.Unconfined),
                PurchaseDetailUseCase(fake<InsuranceRepository>()),
                fake<TorteVexState>(),
                paymentConfig,
                fake<StringFormatter>(),
                resources,
                Dispatchers.Unconfined,
            ),
            PurchaseDetailUseCase(fake<InsuranceRepository>()),
            GetWalletSettings(fake<AccountRepository>()),
            CountDownTimerFlow(fake<TimeProvider>()),
            WalletBalanceUseCase(fake<AccountRepository>()),
            SetReminder(fake<OtpRemoteDataSource>(), Dispatchers.Unconfined),
            fake<StringResources>(),
            resources,
            ReminderEventHandler(fake<EventSink>()),
            PaymentSummaryEventHandler(fake<EventSink>(), fake<EventSink>(), fake<PaymentRepository>()),
            fake<StringFormatter>(),
            fake<DateFormatter>(),
            Dispatchers.Unconfined,
        )
    }

    /**
     * tap reads the effect straight after handleIntent, without idling the looper, so it relies on
     * the action emitting its effect synchronously. takeOnce returns that effect, or null when no
     * effect has been set.
     */
    private fun PaymentInstructionViewModel.tap(action: PaymentInstructionAction): Instruction? {
        handleIntent(action)
        return effects.value?.takeOnce()
    }

    // The reminder's frequency row opens the frequency choice; its value row opens the day picker
    // of a weekly reminder, the date picker of a monthly one and the time picker of a daily one.
    @Test
    fun reminderRowsOpenTheMatchingPicker() {
        val vm = viewModel()
        // create takes frequency, day, date and time in that order; each item fills only the field
        // its frequency uses.
        val weekly = DonationReminderItemViewModel.create("weekly", "Senin", "", "8:00")
        val monthly = DonationReminderItemViewModel.create("monthly", "", "15", "8:00")
        val daily = DonationReminderItemViewModel.create("daily", "", "", "7:30")
        assertEquals(Instruction.ShowReminderFrequencyDialog(Frequency.WEEKLY), vm.tap(PaymentInstructionAction.OnReminderFrequencyClicked(weekly)))
        // The weekly value row opens the day dialog with Senin, not the time dialog with 8:00.
        assertEquals(Instruction.ShowReminderDayDialog("Senin"), vm.tap(PaymentInstructionAction.OnReminderValueClicked(weekly)))
        // A monthly item passes its date, 15, to the date dialog.
        assertEquals(Instruction.ShowReminderDateDialog("15"), vm.tap(PaymentInstructionAction.OnReminderValueClicked(monthly)))
        // The daily item has a blank day and date, so its value row opens the time dialog with
        // 7:30.
        assertEquals(Instruction.ShowReminderTimeDialog("7:30"), vm.tap(PaymentInstructionAction.OnReminderValueClicked(daily)))
    }
}
