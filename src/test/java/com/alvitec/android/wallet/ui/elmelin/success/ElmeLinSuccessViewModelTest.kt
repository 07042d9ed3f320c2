/*
 * Runs the success view model's start intent against fakes, then checks the description it builds
 * and the analytics event it sends. GetWalletSummary reads the plan from the fake account
 * repository. The view model formats that plan through the date formatter and string resource
 * fakes, whose answers echo their arguments, so the expected text can be traced piece by piece.
 */
package com.alvitec.android.wallet.ui.elmelin.success

import activation.ActivationResult
import analytics.events.ElmelinTracker
import analytics4.EventSink
import android.app.Application
import android.os.Looper
import app.common.resource.StringResources
import app.datetime.DateFormatter
import app.otp.repository.AccountRepository
import app.refund.PaymentMethodKind
import app.refund.RefundOtpReady
import app.wallet.GetWalletSummary
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.fake
import testsupport.session

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ElmeLinSuccessViewModelTest {

    /**
     * Records the first argument of every call made to the event sink.
     */
    private val events = mutableListOf<String>()

    // After activation the success screen loads the user's plan: a monthly direct-debit plan
    // becomes the description (next run date, "date 5", the direct-debit suggestion) and the
    // load is tracked.
    @Test
    fun loadedPlanBuildsSuccessMessage() {
        val plan = RefundOtpReady(
            "plan-1",
            RefundOtpReady.Schedule(RefundOtpReady.Frequency.Monthly(5), "2026-01-05"),
            RefundOtpReady.PaymentMethod("Bank A", PaymentMethodKind.DIRECT_DEBIT, 0.015f, "logo"),
            RefundOtpReady.Payment(100_000, 1_500, 101_500)
        )
        val wallet = fake<AccountRepository> { name, _ -> if (name == "getSummary") plan else null }
        // format gives "date " plus its second argument. formatWithArgs joins the array in its
        // second argument with "|". Any other call gives "suggestion " plus its first argument.
        val strings = fake<StringResources> { name, args ->
            when (name) {
                "format" -> "date ${args[1]}"
                "formatWithArgs" -> (args[1] as Array<*>).joinToString("|")
                else -> "suggestion ${args[0]}"
            }
        }
        // formatText gives "day of " plus its first argument, and any other call returns null.
        val dates = fake<DateFormatter> { name, args -> if (name == "formatText") "day of ${args[0]}" else null }
        val users = session()
        val tracker = ElmelinTracker(fake<EventSink> { _, args -> events += args[0] as String; null }, users)
        val viewModel = ElmeLinSuccessViewModel(Dispatchers.Unconfined, dates, GetWalletSummary(wallet), strings, tracker)

        viewModel.handleIntent(ElmeLinSuccessViewModel.Intent.StartIntent)
        shadowOf(Looper.getMainLooper()).idle()

        // Traced: the next date 2026-01-05 goes through formatText as "day of 2026-01-05". The
        // monthly day 5 goes through format as "date 5". The suggestion comes from the
        // direct-debit resource id, and formatWithArgs joins all three with "|".
        val expected = "day of 2026-01-05|date 5|suggestion ${com.alvitec.android.wallet.R.string.auto_topup_direct_debit_suggestion}"
        assertEquals(ActivationResult.ActivationSuccess(expected), viewModel.state.pageState)
        // The load sends exactly one event.
        assertEquals(listOf("Elmelin plan loaded"), events)
    }
}
