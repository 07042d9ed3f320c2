/*
 * Follows a weekly GoPay plan through a round trip. ElmeLinDeepLinkBuilder turns the plan into an
 * activation link, and the link's query parameters are parsed back with Uri. Those parameters feed
 * the process view model's GoPay intent. The plan request it builds must keep Friday.
 */
package wallet.elmelin

import android.net.Uri
import app.common.resource.StringResources
import app.elmelin.ElmeLinInterval
import app.network.result.RunDay
import app.otp.repository.AccountRepository
import app.wallet.WalletPaymentUseCase
import com.alvitec.android.wallet.ui.elmelin.process.ElmeLinProcessViewModel
import di.factories.ClearSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payment.repository.ReferralDataSource
import testsupport.fake
import wallet.schedule.Interval

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ElmeLinGoPayWeeklyDayTest {
    // A weekly GoPay plan leaves the app in the activation link (RunDay, Monday first) and comes back
    // through the process screen (DayOfWeek2, Monday first); the plan then sends the day Sunday first.
    @Test
    fun weeklyDaySurvivesTheGoPayLinkAndIsSentSundayFirst() = runBlocking {
        // The StringResources fake returns "ktbs" for any string the builder asks for.
        val link = ElmeLinDeepLinkBuilder(fake<StringResources> { _, _ -> "ktbs" })
            .execute(ElmeLinDeepLinkBuilder.Param(50_000L, Interval.WEEKLY, 0, RunDay.FRIDAY, "7"))
        // The link is read as a URI whose query carries interval, effective_run_date, amount and
        // payment_method_id.
        val uri = Uri.parse(link)
        // The referral source and account repository throw on any call, so building the plan
        // request must not touch either.
        val viewModel = ElmeLinProcessViewModel(
            Dispatchers.Unconfined,
            ClearSession(fake<ReferralDataSource> { _, _ -> error("not called") }),
            WalletPaymentUseCase(fake<AccountRepository> { _, _ -> error("not called") }),
        )
        // The builder returns a nullable request, and the test requires one to be built from these
        // parameters.
        val plan = viewModel.buildElmeLinPlanRequest(
            ElmeLinProcessViewModel.Intent2.OnGoPayIntentParamReceived(
                interval = uri.getQueryParameter("interval")!!,
                effectiveRunDate = uri.getQueryParameter("effective_run_date")!!.toInt(),
                amount = uri.getQueryParameter("amount")!!.toLong(),
                paymentMethodId = uri.getQueryParameter("payment_method_id")!!,
                goPayAccountId = "acc-1",
            )
        )!!
        assertEquals("WEEK", plan.interval.type)
        // Friday leaves as date 5 with type "WEEK".
        assertEquals(5, plan.interval.date)
        // The whole interval equals Weekly(Friday), so the day survived both numberings unchanged.
        assertEquals(ElmeLinInterval.Weekly(util.time.DayOfWeek2.Friday), plan.interval)
    }
}
