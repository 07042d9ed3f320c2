/*
 * Covers two pieces of the scheduled donation setup: activating through EvsaZaViewModel, whose
 * execute returns a flow of effects that the test collects to the end, and
 * ValidateOnAmountChangedUseCase, which turns an amount, mode, interval minimum and wallet balance
 * state into a validation state. Both take the same EvsaZaResources from evsaZaTestResources,
 * whose texts echo their resource id, so tests can compare which message was chosen.
 */
package evsaza.activate

import android.app.Application
import app.dalmerio.ActiveDialogs
import app.dalmerio.EvsaZaMode
import app.network.result.ApiState
import app.network.result.RunDay
import app.otp.repository.AccountRepository
import app.refund.WalletBalance
import app.schedule.ScheduleInterval
import app.wallet.GetWalletOptions
import app.wallet.WalletStatus
import app.wallet3.BalanceState
import com.alvitec.android.evsaza.service.data.request.ActivateScheduleRequest
import com.alvitec.android.evsaza.service.domain.model.FirstSchedule
import com.alvitec.commonmodel.KtbsTime
import donation3.DonationValidator
import evsaza.repository.ScheduleRepository
import evsaza.usecase.ActivateScheduleUseCase
import evsaza.usecase.ReactivateScheduleUseCase
import evsaza.usecase.UpdateScheduleUseCase
import inputamount.AmountValidationState
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.fake

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EvsaZaActivationTest {

    private val resources = evsaZaTestResources()

    @Test
    fun activatingClosesTheDialogThenGoesToSuccessAskingForTopUpWhenTheWalletIsShort() = runBlocking {
        val first = FirstSchedule(7, ScheduleInterval.DAILY, "Besok", RunDay.MONDAY, 1, KtbsTime(5, 0))
        // Only activateSchedule succeeds; every other schedule call answers a 500 error.
        val schedules = fake<ScheduleRepository> { name, _ ->
            if (name == "activateSchedule") ApiState.SuccessState.DataState(first) else ApiState.ErrorState("x", 500)
        }
        // Every account call answers a 20_000 balance, below the request's 50_000, and the test
        // expects isNeedTopUp true.
        val accounts = fake<AccountRepository> { _, _ ->
            ApiState.SuccessState.DataState(WalletBalance(20_000L, WalletStatus.values().first()))
        }
        // The same schedules fake backs activate, update and reactivate, so only the activation
        // call can yield a success here.
        val activate = EvsaZaViewModel(
            ActivateScheduleUseCase(schedules, resources.resourceProvider),
            UpdateScheduleUseCase(schedules),
            ReactivateScheduleUseCase(schedules, resources.resourceProvider),
            GetWalletOptions(accounts),
            resources
        )
        val request = ActivateScheduleRequest(
            interval = ScheduleInterval.DAILY, amount = 50_000L, paymentMethodId = 21, runTime = "05:00",
            campaignId = 3L, timeLocation = "Asia/Jakarta", shareUserdataAgreement = false
        )

        // toList collects until the flow completes, so the list holds every effect in emitted
        // order: the dialog closes before the success screen.
        val effects = activate.execute(EvsaZaViewModel.Params.ActivateSchedule("Sedekah Subuh", request)).toList()

        assertEquals(
            listOf(
                EvsaZaViewModel.Effect.SetDialog(ActiveDialogs.NO_DIALOG),
                EvsaZaViewModel.Effect.GoToSuccess("Sedekah Subuh", first, isNeedTopUp = true)
            ),
            effects
        )
    }

    @Test
    fun amountRulesFollowTheMinimumAndTheWalletBalanceOfTheMode() = runBlocking {
        val validate = ValidateOnAmountChangedUseCase(DonationValidator(), resources)
        // amount is the fourth argument and 15_000L the weekly minimum, the same value the
        // expected minimum text is built from.
        fun param(amount: Long, mode: EvsaZaMode, balance: BalanceState) =
            ValidateOnAmountChangedUseCase.Param(balance, ScheduleInterval.WEEKLY, mode, amount, 15_000L)
        // A loaded balance of 30_000 sits between the 15_000 minimum and the 40_000 over-balance
        // amount.
        val wallet = BalanceState.Success(30_000L)

        // Below the interval's minimum: the weekly minimum text.
        assertEquals(
            AmountValidationState.Invalid(resources.getMinimumDonationText(ScheduleInterval.WEEKLY, 15_000L)),
            validate.execute(param(10_000L, EvsaZaMode.CREATE, wallet))
        )
        // Above the balance: creating and updating warn with different texts.
        val create = validate.execute(param(40_000L, EvsaZaMode.CREATE, wallet))
        val update = validate.execute(param(40_000L, EvsaZaMode.UPDATE, wallet))
        assertTrue(create is AmountValidationState.InsufficientBalance && update is AmountValidationState.InsufficientBalance)
        // Same amount and balance, so only the mode separates the two results.
        assertNotEquals(create, update)
        // Equal to the balance is valid; without a loaded balance a valid amount stays Empty.
        assertEquals(AmountValidationState.Valid, validate.execute(param(30_000L, EvsaZaMode.CREATE, wallet)))
        assertEquals(AmountValidationState.Empty, validate.execute(param(30_000L, EvsaZaMode.CREATE, BalanceState.Loading.INSTANCE)))
    }
}
