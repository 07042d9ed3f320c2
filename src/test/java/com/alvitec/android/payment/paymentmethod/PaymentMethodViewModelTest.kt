/*
 * Tests PaymentMethodViewModel with fakes that answer by method name. GetFlags' source returns the
 * payment method list for "fetchContacts", and the account repository returns a wallet balance for
 * "getSettings". The second ValueStore's "contains" reports whether bank transfer is hidden,
 * strings all resolve to "group", and the campaign is never paused. Each test sends ViewCreated
 * with a PaymentMethodParam and the app version "2.0.0", then reads the regular method rows
 * through methodsById. The six listed methods carry version flags chosen to fall below, at, above
 * and outside that version.
 */
package com.alvitec.android.payment.paymentmethod

import analytics4.EventSink
import android.app.Application
import app.auth.CampaignInfo
import app.common.resource.StringResources
import app.common.resource.ValueStore
import app.insurance.repository.InsuranceRepository
import app.model.RegularPaymentMethod
import app.network.result.ApiState
import app.otp.repository.AccountRepository
import app.refund.WalletBalance
import app.wallet.GetWalletOptions
import app.wallet.WalletStatus
import com.alvitec.android.payment.api.model.PaymentMethodParam
import com.alvitec.android.payment.config.PaymentConfig
import com.alvitec.android.payment.paymentmethod.PaymentMethodListItem.GroupDisplay
import com.alvitec.android.payment.paymentmethod.PaymentMethodListItem.RegularPaymentMethodDisplay
import com.alvitec.android.payment.paymentmethod.PaymentMethodViewModel.PaymentIntent
import com.alvitec.commonmodel.PaymentMethodOptionSource
import com.alvitec.commonmodel.PaymentMethodType
import di.factories.GetFlags
import insurance.usecase.membership.InsurancePaymentMethodsUseCase
import kotlinx.coroutines.Dispatchers
import model.PaymentMethodCategory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payment.repository.ReferralDataSource
import testsupport.fake

/**
 * Robolectric supplies the Android classes the view model uses while it builds its list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentMethodViewModelTest {

    /** An interface whose calls all go to [answer], by method name. */

    private fun method(id: String, type: PaymentMethodType, category: PaymentMethodCategory, flag: List<String>) =
        RegularPaymentMethod(id, type, category, id, id, "", flag, false, 0.0, 0L)

    /**
     * The balance defaults to 0 and bankTransferHidden to false, and the wallet status is the
     * first one WalletStatus declares.
     */
    private fun viewModel(methods: ApiState<List<RegularPaymentMethod>>, balance: Long = 0L, bankTransferHidden: Boolean = false) =
        PaymentMethodViewModel(
            GetFlags(fake<ReferralDataSource> { name, _ -> if (name == "fetchContacts") methods else null }),
            InsurancePaymentMethodsUseCase(fake<InsuranceRepository>()),
            GetWalletOptions(fake<AccountRepository> { name, _ ->
                if (name == "getSettings") ApiState.SuccessState.DataState(WalletBalance(balance, WalletStatus.values().first())) else null
            }),
            fake<StringResources> { name, _ -> if (name == "getString") "group" else null },
            PaymentConfig(fake<ValueStore>(), fake<ValueStore> { name, _ -> if (name == "contains") bankTransferHidden else null }, fake<EventSink>()),
            fake<CampaignInfo> { name, _ -> if (name == "isPaused") false else null },
            Dispatchers.Unconfined,
            fake<EventSink>(),
        )

    /**
     * "wallet", "va" and "bank" need 1.0.0, "gopay" needs exactly 2.0.0, "new" needs 9.0.0, and
     * "unflagged" has no flag at all; against version 2.0.0 only the first four qualify.
     */
    private val methods = ApiState.SuccessState.DataState(
        listOf(
            method("wallet", PaymentMethodType.WALLET, PaymentMethodCategory.WALLET, listOf("android-version-1.0.0")),
            method("gopay", PaymentMethodType.GOPAY, PaymentMethodCategory.WALLET, listOf("android-version-2.0.0")),
            method("va", PaymentMethodType.VIRTUALACCOUNT, PaymentMethodCategory.VA, listOf("android-version-1.0.0")),
            method("bank", PaymentMethodType.TRANSFER, PaymentMethodCategory.BANK_TRANSFER, listOf("android-version-1.0.0")),
            method("new", PaymentMethodType.DANA, PaymentMethodCategory.WALLET, listOf("android-version-9.0.0")),
            method("unflagged", PaymentMethodType.LINKAJA, PaymentMethodCategory.WALLET, emptyList()),
        )
    )

    /**
     * Group header rows are dropped by the type filter; associateBy keeps the last row if two
     * share an id.
     */
    private fun PaymentMethodViewModel.methodsById() =
        state.paymentMethodList.filterIsInstance<RegularPaymentMethodDisplay>().associateBy { it.id }

    // A donation of 5,000 with 3,000 in the wallet: only the e-wallet kinds are payable, the
    // wallet is short, methods for a newer app or with no version flag are left out, and a pick
    // selects one method only.
    @Test
    fun donationListAppliesVersionAmountAndBalanceRules() {
        // The wallet holds 3,000 against a 5,000 donation, so it is short by 2,000.
        val viewModel = viewModel(methods, balance = 3_000)
        // "va" is preselected through the param, so the first list must already mark it.
        val param = PaymentMethodParam(amount = 5_000, shouldLoadBalance = true, selectedPaymentMethodId = "va")
        viewModel.handleIntent(PaymentIntent.ViewCreated(param, "2.0.0"))

        val byId = viewModel.methodsById()
        // "new" is dropped because 9.0.0 is above 2.0.0, "unflagged" because it has no flag, and
        // "gopay" stays at an equal version.
        assertEquals(setOf("wallet", "gopay", "va", "bank"), byId.keys)
        // The four kept methods fall in three categories, WALLET, VA and BANK_TRANSFER, and one
        // group header is expected for each.
        assertEquals(3, viewModel.state.paymentMethodList.count { it is GroupDisplay })
        // The wallet cannot pay because 3,000 is less than 5,000.
        assertFalse(byId.getValue("wallet").isAbletoPayWith)
        assertTrue(byId.getValue("gopay").isAbletoPayWith)
        assertFalse(byId.getValue("va").isAbletoPayWith)
        assertTrue(byId.getValue("va").isSelected)
        // The balance text uses a dot as the thousands separator, so 3,000 appears as "3.000".
        assertTrue(byId.getValue("wallet").balance.contains("3.000"))
        assertEquals(PaymentMethodState.PaymentMethodsState.INSTANCE, viewModel.state.mainDisplayState)

        // Picking "gopay" must clear the preselected "va", leaving exactly one method selected.
        viewModel.handleIntent(PaymentIntent.PaymentSelected("gopay"))
        assertEquals(listOf("gopay"), viewModel.methodsById().values.filter { it.isSelected }.map { it.id })
    }

    // A top-up needs 10,000 at least, the remote flag hides bank transfer, and a failed list
    // shows the error view.
    @Test
    fun topUpRulesAndFailedList() {
        // 10,000 is the top-up minimum, so this amount sits exactly on the limit.
        val topUp = PaymentMethodParam(source = PaymentMethodOptionSource.TOP_UP, amount = 10_000)
        val viewModel = viewModel(methods, bankTransferHidden = true)
        viewModel.handleIntent(PaymentIntent.ViewCreated(topUp, "2.0.0"))
        // The hidden flag removes "bank"; the other three remain.
        assertEquals(setOf("wallet", "gopay", "va"), viewModel.methodsById().keys)
        // At exactly 10,000 every remaining method can pay.
        assertTrue(viewModel.methodsById().values.all { it.isAbletoPayWith })

        val short = PaymentMethodParam(source = PaymentMethodOptionSource.TOP_UP, amount = 9_999)
        // The same view model is reused: sending ViewCreated again rebuilds the list, and 9,999 is
        // one below the minimum, so no method can pay.
        viewModel.handleIntent(PaymentIntent.ViewCreated(short, "2.0.0"))
        assertTrue(viewModel.methodsById().values.none { it.isAbletoPayWith })

        // An ErrorState from the list call replaces the method list with the error display.
        val failing = viewModel(ApiState.ErrorState("down", 500))
        failing.handleIntent(PaymentIntent.ViewCreated(topUp, "2.0.0"))
        assertEquals(PaymentMethodState.ErrorState.INSTANCE, failing.state.mainDisplayState)
    }
}
