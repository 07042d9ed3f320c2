/*
 * Runs a wallet top-up screen in MVI style. handleIntent turns each TopUpIntent into a state
 * update, a one-off TopUpEffect, or a coroutine launched in viewModelScope. The amount the user
 * entered lives in the mutable field amount, outside TopUpState. NominalChanged and
 * PredefinedBtnTapped write it, and SubmitTopUp and PaymentSourceChanged validate it against
 * state.selectedTopUpType. A valid amount opens the payment-method picker, opens the ElmeLin
 * creation page, or starts a manual top-up coroutine. An invalid one hides loading and puts an
 * error into state, and the companion builds the hint and error texts for each top-up option.
 */
package wallet.topup

import androidx.lifecycle.viewModelScope
import app.common.resource.StringResources
import app.content.models.SelectedPaymentMethod
import app.di.component.PaymentDetails
import app.refund.PaymentMethodKind
import app.wallet.DoTopUpWallet
import analytics.events.TopupSaldoContinueTracker
import com.alvitec.android.payment.api.model.SummaryParcel
import com.alvitec.android.wallet.R
import formatting.StringFormatter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import mvi.MviViewModel
import payment2.PaymentLabel
import payment2.PaymentMethodsState
import payment2.PaymentSource
import payment2.TopUpOption
import user.usecase.GetUserSession
import user.usecase.PaymentMethodUseCase
import wallet.elmelin.ElmeLinAmountValidator
import wallet.elmelin.ElmeLinAmountValidator.ElmeLinCheck
import wallet.elmelin.ElmeLinAmountValidator.ElmeLinParam
import wallet.elmelin.GetDisplayElmeLinPaymentType

class TopUpWalletViewModel(
    val doTopUpWallet: DoTopUpWallet,
    val getLastPaymentMethod: GetUserSession,
    val setLastPaymentMethod: PaymentMethodUseCase,
    val trackTopUpWallet: TopupSaldoContinueTracker,
    val validateTopUpNominal: ElmeLinAmountValidator,
    val resourceProvider: StringResources,
    val currencyFormatter: StringFormatter,
    val getDisplayElmeLin: GetDisplayElmeLinPaymentType,
    val ioDispatcher: CoroutineDispatcher
) : MviViewModel<TopUpWalletViewModel.TopUpIntent, TopUpWalletViewModel.TopUpState, TopUpWalletViewModel.TopUpEffect>(
    TopUpWalletViewModel.TopUpState()
) {

    /**
     * Whole-unit amount from the text field or a preset button. It is not part of TopUpState, so
     * changing it emits no new state, and any empty or unparsable input sets it to 0.
     */
    var amount = 0L

    override fun handleIntent(intent: TopUpIntent) {
        // The when covers every TopUpIntent subtype, so adding an intent needs a branch here.
        when (intent) {
            is TopUpIntent.ViewCreated -> viewModelScope.launch {
                LoadPaymentMethodCoroutine(
                    intent,
                    this@TopUpWalletViewModel
                ).run()
            }
            TopUpIntent.ViewResumed -> viewModelScope.launch {
                // ViewResumed and ClickHelp both run LoadElmeLinAction, so both trigger the same
                // reload.
                LoadElmeLinAction(this@TopUpWalletViewModel).run()
            }
            TopUpIntent.SubmitTopUp -> {
                // Validates whatever amount the last NominalChanged or PredefinedBtnTapped stored,
                // together with the currently selected top-up option.
                val validateInfo = validateTopUpNominal(
                    ElmeLinParam(
                        nominal = amount,
                        selectedTopUpOption = state.selectedTopUpType
                    )
                )
                when (validateInfo) {
                    ElmeLinCheck.Valid -> {
                        // Passes an empty id when no payment method is selected yet, so the picker
                        // opens with nothing preselected.
                        sendEffect(
                            TopUpEffect.ShowPaymentMethod(
                                currentSelectedPaymentId = state.selectedPaymentMethod?.id ?: "",
                                amount = amount
                            )
                        )
                    }
                    else -> {
                        // Loading is hidden first so the view does not keep a spinner over the
                        // error that the next state update shows.
                        sendEffect(TopUpEffect.HideLoading)
                        updateState(ShowTopUpErrorState(this, validateInfo))
                    }
                }
            }
            is TopUpIntent.PaymentMethodSelected -> updateState(
                SetPaymentSourceState(
                    intent,
                    this
                )
            )
            is TopUpIntent.NominalChanged -> {
                // Strip thousand separators before parsing the amount
                val isError = intent.nominal.replace(".", "")
                // For example, "1.250.000" becomes "1250000" and then 1250000. "" gives 0, and
                // "12a" or a number too large for Long makes toLongOrNull return null, which also
                // gives 0.
                amount = if (isError.isNotEmpty()) {
                    isError.toLongOrNull() ?: 0L
                } else {
                    0L
                }
                // Runs on every edit, so an earlier validation message disappears as soon as the
                // user types.
                updateState(ClearErrorState(this))
            }
            is TopUpIntent.PredefinedBtnTapped -> {
                // The when must cover every PaymentSource value, so a new preset button needs an
                // amount here.
                val nominalAmount = when (intent.selectedBtn) {
                    PaymentSource.BTN_50K -> 50_000L
                    PaymentSource.BTN_100K -> 100_000L
                    PaymentSource.BTN_150K -> 150_000L
                    PaymentSource.BTN_250K -> 250_000L
                    PaymentSource.BTN_500K -> 500_000L
                    PaymentSource.BTN_1M -> 1_000_000L
                }
                updateState(SetPaymentStatusState(intent, this))
                amount = nominalAmount
                // The preset amount is formatted through currencyFormatter.formatTime with 0 as
                // the first argument and sent as UpdateNominalText, so the text field shows the
                // chosen value.
                val formattedWithoutRp = currencyFormatter.formatTime(0, nominalAmount)
                TopUpEffect.UpdateNominalText(formattedWithoutRp)
                    .let(::sendEffect)
            }
            TopUpIntent.Reload -> updateState(SelectGopayState(this))
            TopUpIntent.ClickBack -> updateState(ClearPaymentMethodState(this))
            TopUpIntent.Retry -> updateState(SelectDirectDebitState(this))
            TopUpIntent.Back -> sendEffect(TopUpEffect.Close)
            is TopUpIntent.PaymentSourceChanged -> {
                // Uses the same validation as SubmitTopUp, so both paths reject the same amounts.
                val info = validateTopUpNominal(
                    ElmeLinParam(
                        nominal = amount,
                        selectedTopUpOption = state.selectedTopUpType
                    )
                )
                when (info) {
                    ElmeLinCheck.Valid -> {
                        // Binding the option to type allows a smart cast, so type.paymentMethod
                        // can be read in the ElmeLin branch.
                        when (val type = state.selectedTopUpType) {
                            is TopUpOption.ElmeLin -> {
                                // The continue event is tracked before the creation page opens,
                                // with the page source, the ElmeLin option and the amount. The
                                // last two arguments are null.
                                trackTopUpWallet.trackEvent(
                                    TopupSaldoContinueTracker.TopupSaldoEvent.TopupSaldoContinue(
                                        intent.from,
                                        TopUpOption.ElmeLin(type.paymentMethod),
                                        amount,
                                        null,
                                        null
                                    )
                                )
                                sendEffect(
                                    TopUpEffect.OpenElmeLinCreatePage(
                                        amount,
                                        type.paymentMethod
                                    )
                                )
                            }
                            TopUpOption.ManualTopUp -> {
                                // The selection is read into a local before ClearSelectionState
                                // runs, so the coroutine still gets the method the user picked.
                                val paymentMethod = state.selectedPaymentMethod
                                paymentMethod?.let {
                                    // The selection is cleared in state before the top-up
                                    // coroutine starts. TopUpCoroutine receives the captured
                                    // paymentMethod and the page source.
                                    updateState(ClearSelectionState(this))
                                    viewModelScope.launch {
                                        TopUpCoroutine(
                                            this@TopUpWalletViewModel,
                                            paymentMethod,
                                            intent.from
                                        ).run()
                                    }
                                } ?: kotlin.run {
                                    // A manual top-up with no payment method selected ends here,
                                    // with loading hidden and an error put into state.
                                    sendEffect(TopUpEffect.HideLoading)
                                    updateState(ShowPaymentNotSelectedError(this))
                                }
                            }
                        }
                    }
                    else -> {
                        sendEffect(TopUpEffect.HideLoading)
                        updateState(ShowTopUpError(this, info))
                    }
                }
            }
            TopUpIntent.ClickHelp -> viewModelScope.launch {
                LoadElmeLinAction(this@TopUpWalletViewModel).run()
            }
            // ShowHelp only sends Dismiss and does not change state.
            TopUpIntent.ShowHelp -> sendEffect(TopUpEffect.Dismiss)
        }
    }

    /**
     * One-off events for the view, sent through sendEffect rather than kept in state.
     */
    sealed class TopUpEffect {
        object Dismiss : TopUpEffect()

        object Close : TopUpEffect()
        object HideLoading : TopUpEffect()

        data class ShowPaymentMethod(
            val currentSelectedPaymentId: String,
            val amount: Long
        ) : TopUpEffect()

        data class ShowLoading(
            val show: Boolean
        ) : TopUpEffect()

        data class FinishTopUp(
            val summaryParcel: SummaryParcel
        ) : TopUpEffect()

        data class UpdateNominalText(val nominal: String) : TopUpEffect()

        data class OpenElmeLinCreatePage(
            val topUpAmount: Long,
            val paymentMethod: PaymentMethodKind
        ) : TopUpEffect()
    }

    /**
     * Initial state has no payment method or preset button, an empty hint, a manual top-up and a
     * loading ElmeLin section.
     */
    data class TopUpState(
        val selectedPaymentMethod: SelectedPaymentMethod? = null,
        val nominalHint: PaymentLabel = PaymentLabel.Hint(""),
        val selectedPredefinedTopUpBtn: PaymentSource? = null,
        val selectedTopUpType: TopUpOption = TopUpOption.ManualTopUp,
        val elmeLinState: PaymentMethodsState = PaymentMethodsState.Loading
    )

    /**
     * Every user action and lifecycle event the view can send to handleIntent.
     */
    sealed class TopUpIntent {
        object Back : TopUpIntent()

        object Retry : TopUpIntent()

        object Reload : TopUpIntent()

        class PaymentMethodSelected(
            val selectedPaymentMethod: SelectedPaymentMethod
        ) :
            TopUpIntent()

        class NominalChanged(val nominal: String) : TopUpIntent()

        data class PredefinedBtnTapped(val selectedBtn: PaymentSource) : TopUpIntent()

        data class ViewCreated(val shouldSelectElmeLin: Boolean) : TopUpIntent()

        object ViewResumed : TopUpIntent()

        object SubmitTopUp : TopUpIntent()

        /**
         * Carries the page source, which goes into tracking and TopUpCoroutine.
         */
        class PaymentSourceChanged(val from: PaymentDetails.PaymentPageSource) : TopUpIntent()

        object ClickBack : TopUpIntent()

        object ClickHelp : TopUpIntent()

        object ShowHelp : TopUpIntent()
    }

    companion object {

        /**
         * Wraps the nominal helper string in a Hint. JvmStatic also exposes it as a static method
         * to Java callers.
         */
        @JvmStatic
        fun nominalHelper(vm: TopUpWalletViewModel): PaymentLabel.Hint {
            return PaymentLabel.Hint(
                vm.resourceProvider.getString2(R.string.dialog_topup_nominal_helper)
            )
        }

        @JvmStatic
        fun buildNominalError(
            vm: TopUpWalletViewModel,
            info: ElmeLinCheck
        ): String {
            // Each branch appends exactly one string, so the result is a single message, or empty
            // when info is Valid.
            val text = StringBuilder()
            // The message set depends on the top-up type in state, so the same check result gives
            // different wording for manual and ElmeLin top-ups.
            when (val selectedType = vm.state.selectedTopUpType) {
                TopUpOption.ManualTopUp -> {
                    when (info) {
                        is ElmeLinCheck.AboveMaximum -> {
                            // The manual maximum message uses a fixed string and ignores
                            // info.maxAmount.
                            vm.resourceProvider.getString2(R.string.dialog_topup_maximum_topup)
                        }
                        ElmeLinCheck.BelowMinimum -> {
                            vm.resourceProvider.getString2(R.string.dialog_topup_minimum_error)
                        }
                        ElmeLinCheck.Zero -> {
                            vm.resourceProvider.getString2(R.string.dialog_topup_nominal_empty)
                        }
                        ElmeLinCheck.NotMultipleOfThousand -> {
                            vm.resourceProvider.getString2(R.string.dialog_topup_nominal_donation_must_in_thousand)
                        }
                        ElmeLinCheck.Valid -> ""
                    }.let(text::append)
                }
                is TopUpOption.ElmeLin -> {
                    when (info) {
                        is ElmeLinCheck.AboveMaximum -> {
                            val paymentType =
                                when (selectedType.paymentMethod) {
                                    PaymentMethodKind.GOPAY -> {
                                        vm.resourceProvider.getString2(R.string.auto_topup_ewallet)
                                    }
                                    PaymentMethodKind.DIRECT_DEBIT -> {
                                        vm.resourceProvider.getString2(R.string.auto_topup_direct_debit)
                                    }
                                }
                            // Fills the ElmeLin maximum template with the payment-type label and
                            // info.maxAmount, which is formatted by formatLong with 0 as the
                            // second argument.
                            vm.resourceProvider.formatWithArgs(
                                R.string.dialog_topup_maximum_elmelin,
                                paymentType,
                                vm.currencyFormatter.formatLong(info.maxAmount, 0)
                            )
                        }
                        ElmeLinCheck.BelowMinimum -> {
                            vm.resourceProvider.getString2(R.string.dialog_topup_minimum_error_elmelin)
                        }
                        ElmeLinCheck.Zero -> {
                            vm.resourceProvider.getString2(R.string.dialog_topup_nominal_empty_elmelin)
                        }
                        ElmeLinCheck.NotMultipleOfThousand -> {
                            vm.resourceProvider.getString2(R.string.dialog_topup_nominal_donation_must_in_thousand_elmelin)
                        }
                        ElmeLinCheck.Valid -> ""
                    }.let(text::append)
                }
            }
            // Returns an empty string for Valid, so callers can treat an empty result as no error.
            return text.toString()
        }
    }
}
