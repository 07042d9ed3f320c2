/*
 * Builds DigitalWalletViewModel over one fake ReferralDataSource that answers by method name.
 * "fetchReferralSection" returns the account result and "fetchSummary" returns the unlink result,
 * and both ClearSession and ClearTempData wrap that same fake. Config, strings and analytics get
 * fakes with no answers. The view model runs on Dispatchers.Unconfined, so each handleIntent has
 * settled the state or effect before the assertions read it.
 */
package com.alvitec.android.payment.digitalwallet

import analytics.events2.WalletAnalyticsTracker
import analytics4.EventSink
import android.app.Application
import app.common.resource.StringResources
import app.common.resource.ValueStore
import app.model.Result
import app.user.repository.PaymentRepository
import com.alvitec.android.payment.config.PaymentConfig
import di.factories.ClearSession
import di.factories.ClearTempData
import digitalwallet.mvi.DigitalWalletEffect
import digitalwallet.mvi.DigitalWalletEvent
import digitalwallet.mvi.DigitalWalletItemState
import digitalwallet.mvi.DigitalWalletViewState
import gopay.otp.GoPayAccount
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payment.repository.ReferralDataSource
import testsupport.fake

/**
 * Robolectric supplies the Android classes that the view model and its fakes touch.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DigitalWalletViewModelTest {

    /** An interface whose calls all go to [answer], by method name. */

    private fun viewModel(account: Result<GoPayAccount>, unlink: Result<Any> = Result.Failure("gagal")): DigitalWalletViewModel {
        // The unlink result defaults to Result.Failure("gagal"), so every test that does not pass
        // one sees a failed unlink; any other method returns null.
        val repository = fake<ReferralDataSource> { name, _ ->
            when (name) {
                "fetchReferralSection" -> account
                "fetchSummary" -> unlink
                else -> null
            }
        }
        // The view model gets six arguments; both use cases share the one repository fake.
        return DigitalWalletViewModel(
            ClearSession(repository),
            PaymentConfig(fake<ValueStore>(), fake<ValueStore>(), fake<EventSink>()),
            fake<StringResources>(),
            ClearTempData(repository),
            WalletAnalyticsTracker(fake<EventSink>(), fake<PaymentRepository>()),
            Dispatchers.Unconfined,
        )
    }

    // A linked account shows its number masked but for the country code and the last four
    // digits; a failed unlink closes the sheet and reports the message.
    @Test
    fun linkedWalletIsMaskedAndFailedUnlinkIsReported() {
        // The number "628123456789" should show as "+62xxxxxx6789": the country code 62 gets a
        // plus, the six middle digits 812345 become six x's, and the last four, 6789, stay.
        val viewModel = viewModel(Result.Success(GoPayAccount.Linked(0L, "1", "628123456789", "")))
        viewModel.handleIntent(DigitalWalletEvent.ViewCreated)
        assertEquals(
            DigitalWalletViewState.Success(listOf(DigitalWalletItemState(userPhoneNumber = "+62xxxxxx6789"))),
            viewModel.state.displayState
        )

        // With the default failing unlink, the loading dialog must be off again and the failure
        // text "gagal" must reach the snackbar unchanged.
        viewModel.handleIntent(DigitalWalletEvent.UnlinkConfirmed)
        assertFalse(viewModel.state.showLoadingDialog)
        assertEquals("gagal", viewModel.state.snackBarState.message)
    }

    // No linked account closes the page; a failed lookup shows the error view.
    @Test
    fun unlinkedOrFailedLookup() {
        // A successful lookup that finds no linked account gives no list at all, only a FinishPage
        // effect.
        val unlinked = viewModel(Result.Success(GoPayAccount.Unlinked))
        unlinked.handleIntent(DigitalWalletEvent.ViewCreated)
        assertEquals(DigitalWalletEffect.FinishPage, unlinked.effects.value?.takeOnce())

        // A failed lookup moves the display state to Error instead of posting an effect.
        val failed = viewModel(Result.Failure("down"))
        failed.handleIntent(DigitalWalletEvent.ViewCreated)
        assertEquals(DigitalWalletViewState.Error, failed.state.displayState)
    }
}
