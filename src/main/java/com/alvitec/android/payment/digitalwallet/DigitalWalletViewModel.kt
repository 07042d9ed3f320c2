/*
 * Drives a digital wallet screen through the MVI base class, where handleIntent turns each UI
 * event into state updates, one-shot effects or analytics calls. Loading runs the account lookup
 * on ioDispatcher and maps the result to a loading, error or success display state, masking the
 * linked phone number. When no account is linked, it closes the page instead. Unlinking runs on
 * the same dispatcher behind a loading dialog and either finishes the page with an unlinked result
 * or shows the failure message in a snackbar. Guide links come lazily from a remote config JSON
 * entry, so the first how-to click does the parse.
 */
package com.alvitec.android.payment.digitalwallet

import androidx.lifecycle.viewModelScope
import app.common.resource.StringResources
import app.model.Result
import app.payment.gopay.InboxScreenEvent
import analytics.events2.WalletAnalyticsTracker
import app.snackbar.SnackBarState
import com.alvitec.android.payment.R
import com.alvitec.android.payment.config.PaymentConfig
import digitalwallet.mvi.DigitalWalletEffect
import digitalwallet.mvi.DigitalWalletEvent
import digitalwallet.mvi.DigitalWalletItemState
import digitalwallet.mvi.DigitalWalletType
import digitalwallet.mvi.DigitalWalletViewState
import di.factories.ClearSession
import di.factories.ClearTempData
import gopay.guide.GoPayGuideConfig
import gopay.otp.GoPayAccount
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mvi.MviViewModel

class DigitalWalletViewModel(
    private val getGoPayAccount: ClearSession,
    private val paymentConfig: PaymentConfig,
    private val resourceProvider: StringResources,
    private val unlinkGoPayAccount: ClearTempData,
    private val trackDigitalWallet: WalletAnalyticsTracker,
    private val ioDispatcher: CoroutineDispatcher
) : MviViewModel<DigitalWalletEvent, DigitalWalletViewModel.State, DigitalWalletEffect>(DigitalWalletViewModel.State()) {

    /**
     * Immutable screen state. Every change goes through updateState with copy, so fields that
     * aren't named keep their values. It starts in Loading with no sheet, no dialog and an empty
     * snackbar message.
     */
    data class State(
        val displayState: DigitalWalletViewState = DigitalWalletViewState.Loading,
        val showStopBottomSheet: Boolean = false,
        val showLoadingDialog: Boolean = false,
        val snackBarState: SnackBarState = SnackBarState("", null)
    )

    override fun handleIntent(intent: DigitalWalletEvent) {
        when (intent) {
            is DigitalWalletEvent.OnDigitalWalletEvent -> {
                when (intent.type) {
                    DigitalWalletType.GOPAY -> {
                        // Each event is matched by equality against a singleton instance, and an
                        // event that matches none of the four branches does nothing.
                        when {
                            // Both guide clicks read guideUrls, which is parsed on the first of
                            // them. If that parse failed, an empty url is still sent to the web
                            // view.
                            intent.event == InboxScreenEvent.HowToStopClicked.INSTANCE -> {
                                sendEffect(
                                    DigitalWalletEffect.OpenWebView(
                                        url = guideUrls.unlinkGuideUrl,
                                        title = resourceProvider.getString(R.string.auto_topup_digital_wallet_title)
                                    )
                                )
                            }

                            intent.event == InboxScreenEvent.HowToTopUpClicked.INSTANCE -> {
                                sendEffect(
                                    DigitalWalletEffect.OpenWebView(
                                        url = guideUrls.topUpGuideUrl,
                                        title = resourceProvider.getString(R.string.auto_topup_digital_wallet_title)
                                    )
                                )
                            }

                            // Opening the stop sheet only sets a state flag. The unlink itself
                            // waits for UnlinkConfirmed.
                            intent.event == InboxScreenEvent.StopLinkClicked.INSTANCE -> {
                                trackDigitalWallet.track(WalletAnalyticsTracker.WalletAction.StopLinkAccountClicked())
                                updateState { copy(showStopBottomSheet = true) }
                            }

                            intent.event == InboxScreenEvent.OnExpandClick.INSTANCE -> {
                                trackDigitalWallet.track(WalletAnalyticsTracker.WalletAction.OptionClicked())
                            }
                        }
                    }
                }
            }

            // ViewCreated and ReloadClick share the same load, so a reload resets the display to
            // Loading before fetching again.
            DigitalWalletEvent.ViewCreated -> loadAndDisplayDigitalWallet()
            DigitalWalletEvent.BackBtnClick -> sendEffect(DigitalWalletEffect.FinishPage)
            DigitalWalletEvent.ReloadClick -> loadAndDisplayDigitalWallet()

            DigitalWalletEvent.CloseBottomSheet -> updateState { copy(showStopBottomSheet = false) }

            DigitalWalletEvent.UnlinkConfirmed -> {
                viewModelScope.launch {
                    // The sheet is closed and the loading dialog shown in a single update, before
                    // the suspend call starts.
                    updateState { copy(showStopBottomSheet = false, showLoadingDialog = true) }
                    when (val result = withContext(ioDispatcher) {
                        unlinkGoPayAccount.executeSuspend(null)
                    }) {
                        is Result.Success<*> -> {
                            // On success the loading dialog is left on, because the page finishes
                            // with the unlinked result.
                            sendEffect(DigitalWalletEffect.FinishPageWithUnlikedResult)
                        }

                        is Result.Failure -> {
                            // On failure the dialog is cleared and the result message goes to the
                            // snackbar, while the display state keeps showing the linked account.
                            updateState {
                                copy(
                                    showLoadingDialog = false,
                                    snackBarState = SnackBarState(result.message, null)
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    private fun loadAndDisplayDigitalWallet() {
        viewModelScope.launch {
            updateState { copy(displayState = DigitalWalletViewState.Loading) }
            // Only the lookup runs on ioDispatcher. The state updates and effects around it stay
            // in viewModelScope's context.
            when (val result = withContext(ioDispatcher) { getGoPayAccount.executeSuspend(null) }) {
                is Result.Failure -> updateState { copy(displayState = DigitalWalletViewState.Error) }
                is Result.Success<*> -> {
                    when (val data = result.data) {
                        is GoPayAccount.Linked -> {
                            // Keep the two-digit country code and mask every digit except the last four
                            val phoneNo = data.phone.run {
                                // The first two characters are kept as the country code. Any digit
                                // followed by at least four more digits becomes x, and other
                                // characters are left as they are. For example, 628123456789 gives
                                // cc 62 and rest 8123456789, which becomes xxxxxx6789, so the
                                // result is +62xxxxxx6789.
                                val cc = slice(0..1)
                                val first = substring(2).replace("""\d(?=\d{4})""".toRegex(), "x")
                                "+$cc$first"
                            }
                            val digitalWallets =
                                DigitalWalletViewState.Success(
                                    listOf(
                                        DigitalWalletItemState(
                                            userPhoneNumber = phoneNo
                                        )
                                    )
                                )

                            updateState { copy(displayState = digitalWallets) }
                        }

                        // With no linked account there is nothing to list, so the page closes
                        // instead of rendering an empty success state.
                        GoPayAccount.Unlinked -> {
                            sendEffect(DigitalWalletEffect.FinishPage)
                        }
                    }
                }
            }
        }
    }

    /**
     * Parsed once, on first access, from the gopay_guide_url remote config value into the guide
     * config entity.
     */
    private val guideUrls by lazy {
        try {
            val entity =
                paymentConfig.gson.fromJson(
                    paymentConfig.remoteConfigProvider.lookup(
                        "gopay_guide_url"
                    ),
                    PaymentConfig.GoPayGuideConfigEntity::class.java
                )
            // Missing URLs in the entity become empty strings rather than nulls.
            GoPayGuideConfig(
                topUpGuideUrl = entity.topUpGuideUrl ?: "",
                unlinkGuideUrl = entity.unlinkGuideUrl ?: ""
            )
        } catch (t: Exception) {
            // Any exception from the lookup or parse is reported to crash analytics and replaced
            // by empty URLs, so a bad config entry yields blank links instead of an exception in
            // the click handler.
            paymentConfig.crashAnalytics.logException(t)
            GoPayGuideConfig("", "")
        }
    }
}
