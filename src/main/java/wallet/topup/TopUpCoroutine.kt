/*
 * Submits a wallet top-up for the view model's amount with the chosen payment method, wrapping the
 * call in loading effects, then maps the ApiState result onto the UI. Errors other than status
 * 400, and empty results, put an error into the nominal hint. A data result is tracked, its
 * payment method is saved as the last one used, and for some payment types the screen is finished
 * with a summary effect.
 */
package wallet.topup

import wallet.topup.TopUpWalletViewModel.TopUpEffect

import app.di.component.PaymentDetails
import app.wallet.DoTopUpWallet
import app.content.models.SelectedPaymentMethod
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.network.result.ApiState
import payment.mapper.toSummaryParcel
import payment2.PaymentLabel
import analytics.events.TopupSaldoContinueTracker.TopupSaldoEvent.TopupSaldoContinue
import payment2.TopUpOption
import user.usecase.PaymentMethodUseCase.PaymentMethodParams
import com.alvitec.commonmodel.PaymentMethodType

internal class TopUpCoroutine(
    private val viewModel: TopUpWalletViewModel,
    private val selectedPaymentMethod: SelectedPaymentMethod,
    private val request: PaymentDetails.PaymentPageSource
) {
    suspend fun run() {
        viewModel.sendEffect(TopUpEffect.ShowLoading(true))
        // The call suspends between the two ShowLoading effects; an id that isn't a whole number,
        // such as "abc", is sent as 0.
        val userWallet = viewModel.doTopUpWallet.execute(
            DoTopUpWallet.Params(
                amount = viewModel.amount,
                paymentMethodId = selectedPaymentMethod.id.toIntOrNull() ?: 0
            )
        )
        viewModel.sendEffect(TopUpEffect.ShowLoading(false))

        when (userWallet) {
            is ApiState.ErrorState -> {
                // A bad-request response leaves the state unchanged
                if (userWallet.statusCode != 400) {
                    // HideLoading is sent on top of ShowLoading(false), then the response's error
                    // message becomes the hint.
                    viewModel.sendEffect(TopUpEffect.HideLoading)
                    viewModel.updateState {
                        this.copy(
                            nominalHint = PaymentLabel.Error(userWallet.errorMessage)
                        )
                    }
                }
            }
            is ApiState.SuccessState.DataState -> {
                // Tracking and saving run as separate coroutines in viewModelScope, so the finish
                // effect below is sent without waiting for them.
                viewModel.viewModelScope.launch {
                    // Always tracked as a manual top-up, with the invoice and method the result holds.
                    val data = userWallet.data
                    viewModel.trackTopUpWallet.trackEvent(
                        TopupSaldoContinue(
                            request,
                            TopUpOption.ManualTopUp,
                            data.invoice?.createdAt,
                            data.paymentMethod?.id,
                            data.paymentMethod?.name
                        )
                    )
                }

                // Saving is skipped when the result carries no payment method; otherwise it is
                // stored with isTopup = true.
                userWallet.data.paymentMethod?.let {
                    viewModel.viewModelScope.launch {
                        viewModel.setLastPaymentMethod.execute(
                            PaymentMethodParams(
                                type = it.paymentType,
                                id = it.id,
                                name = it.name,
                                image = it.logoUrl,
                                isTopup = true
                            )
                        )
                    }
                }

                // These payment types finish the screen with a summary (a virtual account's
                // shows its payment instruction); other types, or no method, send no effect here.
                when (userWallet.data.paymentMethod?.paymentType) {
                    PaymentMethodType.VIRTUALACCOUNT,
                    PaymentMethodType.GOPAY_TOKENIZATION,
                    PaymentMethodType.DIRECT_DEBIT,
                    PaymentMethodType.PAYMENT_REGISTRATION -> {
                        userWallet.data.toSummaryParcel().let {
                            viewModel.sendEffect(TopUpEffect.FinishTopUp(it))
                        }
                    }
                    else -> {
                    }
                }
            }
            is ApiState.SuccessState.EmptyState -> {
                // Handled like a non-400 error, but with a fixed error text instead of one from
                // the response.
                viewModel.sendEffect(TopUpEffect.HideLoading)
                viewModel.updateState {
                    this.copy(
                        nominalHint = PaymentLabel.Error("Terjadi kesalahan, coba beberapa saat lagi ya.")
                    )
                }
            }
        }
    }
}
