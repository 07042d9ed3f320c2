/*
 * Drives the plan detail view model through loading a plan and then asking to stop it. Every
 * collaborator is a fake that answers only the calls this path makes. The account repository's
 * getSummary returns a fixed plan, and the detail display use case turns it into the TopUpDetail
 * state. The stop-other intent then raises a confirmation dialog whose text comes from the fake
 * string resources.
 */
package com.alvitec.android.wallet.ui.elmelin.detail

import analytics.events.ElmelinTracker
import analytics4.EventSink
import android.app.Application
import android.os.Looper
import app.common.resource.StringResources
import app.content.models.UserDetail
import app.datetime.DateFormatter
import app.donation.core.AppConfig
import app.otp.repository.AccountRepository
import app.refund.PaymentMethodKind
import app.refund.RefundOtpReady
import app.user.repository.PaymentRepository
import app.wallet.GetWalletSummary
import com.alvitec.android.wallet.R
import formatting.StringFormatter
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.fake
import topup.TopUpWalletRemoteDataSource
import topup.state.StopEvent
import topup.state.StopReasonEvent
import topup.state.TopUpEvent
import wallet.elmelin.GetAutoTopDetailDisplay
import wallet.elmelin.GetElmeLinStopReason
import wallet.elmelin.StopElmeLin

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ElmeLinDetailViewModelTest {
    /**
     * getString answers "text" followed by its first argument, so the expected text can be built
     * from a resource id. Any other method call fails the test.
     */
    private val strings = fake<StringResources> { name, args -> if (name == "getString") "text${args[0]}" else error(name) }

    // The detail page loads the plan, then its stop button asks with the plan's stop description
    // (GoPay plans say that stopping unlinks GoPay).
    @Test
    fun aLoadedPlanShowsItsDetailAndStopAsksWithItsDescription() {
        // A monthly plan on day 26 with next payment date 2026-12-26. Its payment kind is the
        // value this test relies on to pick the stop description asserted at the end.
        val plan = RefundOtpReady(
            "plan-1",
            RefundOtpReady.Schedule(RefundOtpReady.Frequency.Monthly(26), "2026-12-26"),
            RefundOtpReady.PaymentMethod("GoPay", PaymentMethodKind.GOPAY, 0f, ""),
            RefundOtpReady.Payment(50_000L, 0L, 50_000L),
        )
        // The remote source fails on any call, so neither the plan load nor the stop confirmation
        // below may reach it.
        val remote = fake<TopUpWalletRemoteDataSource> { name, _ -> error(name) }
        val vm = ElmeLinDetailViewModel(
            GetAutoTopDetailDisplay(
                GetWalletSummary(fake<AccountRepository> { name, _ -> if (name == "getSummary") plan else error(name) }),
                strings,
                fake<StringFormatter> { _, args -> "Rp${args[1]}" },
                fake<DateFormatter> { _, args -> args[0] },
                fake<AppConfig> { name, _ -> error(name) },
            ),
            GetElmeLinStopReason(remote),
            StopElmeLin(remote, strings),
            ElmelinTracker(fake<EventSink> { _, _ -> null }, fake<PaymentRepository> { _, _ -> UserDetail.empty() }),
            Dispatchers.Unconfined,
        )

        // Here StopRetryClick is the intent that loads the plan. The looper is then idled so the
        // loaded state is in place before it is read.
        vm.handleIntent(StopReasonEvent.StopRetryClick)
        shadowOf(Looper.getMainLooper()).idle()
        // The cast fails if the load did not produce TopUpDetail. The date formatter fake returns
        // its first argument unchanged, so the raw "2026-12-26" passes straight through as the
        // next payment date.
        val detail = vm.state.displayState as TopUpEvent.TopUpDetail
        assertEquals("plan-1", detail.referenceId)
        assertEquals("2026-12-26", detail.nextPaymentDate)

        // No looper idle follows, so the confirmation must be set synchronously from the plan that
        // is already loaded.
        vm.handleIntent(StopReasonEvent.StopOtherSelected)
        assertEquals(
            StopEvent.StopConfirmation("text${R.string.stop_gopay_auto_top_up_description}"),
            vm.state.activeDialogState,
        )
    }
}
