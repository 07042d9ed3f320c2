/*
 * Checks how the process view model turns the text parameters of a returned intent into a plan
 * creation request. The test calls buildElmeLinPlanRequest directly inside runBlocking.
 */
package com.alvitec.android.wallet.ui.elmelin.process

import app.elmelin.ElmeLinCreateParam
import app.elmelin.ElmeLinInterval
import app.elmelin.PaymentMethodType2
import app.otp.repository.AccountRepository
import app.wallet.WalletPaymentUseCase
import di.factories.ClearSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import payment.repository.ReferralDataSource
import testsupport.unused

class ElmeLinProcessViewModelTest {
    /**
     * Building the request needs only the dispatcher. The two use cases are built from
     * unused<...>() values.
     */
    private val viewModel = ElmeLinProcessViewModel(
        Dispatchers.Unconfined,
        ClearSession(unused<ReferralDataSource>()),
        WalletPaymentUseCase(unused<AccountRepository>()),
    )

    /**
     * Every value is fixed except the interval: run day 15, amount 50,000, method id "7" as text
     * and account "acc-1".
     */
    private fun goPayParam(interval: String) = ElmeLinProcessViewModel.Intent2.OnGoPayIntentParamReceived(
        interval = interval, effectiveRunDate = 15, amount = 50_000L, paymentMethodId = "7", goPayAccountId = "acc-1",
    )

    // The GoPay return carries the plan as text: the interval name (any case, '-' for '_') picks the
    // plan's interval; an interval the app doesn't know builds no plan.
    @Test
    fun goPayReturnParamsBuildThePlanOnlyForAKnownInterval() = runBlocking {
        // The text id "7" becomes the number 7, and effectiveRunDate 15 becomes the day of the
        // Monthly interval.
        assertEquals(
            ElmeLinCreateParam(ElmeLinInterval.Monthly(15), 50_000, PaymentMethodType2.GoPay(7, "acc-1")),
            viewModel.buildElmeLinPlanRequest(goPayParam("monthly")),
        )
        // An interval name the view model does not know gives null rather than an exception.
        assertNull(viewModel.buildElmeLinPlanRequest(goPayParam("yearly")))
    }
}
