/*
 * Runs a zakat payment screen in the MVI style: handleIntent turns each view intent into a state
 * update, a change to a private flag, a coroutine or a one-shot ViewEffect. ViewState holds the
 * selected LAZ, the payment method, the amount and the validation results. The anonymous and
 * allow-contacted choices live in plain fields and are only read when the request is built.
 * alleLor logs an analytics event and stops quietly unless both a LAZ and a payment method are
 * selected. It then builds a DonationRequest from state and runs it on ioDispatcher. On success it
 * saves the payment method and emits one navigation effect, chosen by the payment type the
 * response reports.
 */
package app.allelor

import androidx.lifecycle.viewModelScope
import app.analytics5.CleverTapTracker
import app.donation4.DonationRequest
import app.network.result.ApiState.ErrorState
import app.network.result.ApiState.SuccessState
import app.payment.mapping.PaymentMethodMapper
import app.allelor.AlleLorViewModel.ViewEffect
import app.allelor.AlleLorViewModel.ViewIntent
import app.allelor.AlleLorViewModel.ViewIntent.AllowContactedSwitchChanged
import app.allelor.AlleLorViewModel.ViewIntent.AnonymousSwitchChanged
import app.allelor.AlleLorViewModel.ViewIntent.ButtonChooseLAZTapped
import app.allelor.AlleLorViewModel.ViewIntent.ButtonChoosePaymentMethodTapped
import app.allelor.AlleLorViewModel.ViewIntent.ButtonCopyTapped
import app.allelor.AlleLorViewModel.ViewIntent.ButtonPayNowTapped
import app.allelor.AlleLorViewModel.ViewIntent.OnLAZSelected
import app.allelor.AlleLorViewModel.ViewIntent.OnPaymentMethodSelected
import app.allelor.AlleLorViewModel.ViewIntent.OnZakatNominalChanged
import app.allelor.AlleLorViewModel.ViewIntent.ViewCreated
import app.allelor.AlleLorViewModel.ViewIntent.ViewResumed
import app.allelor.AlleLorViewModel.ViewState
import app.allelor.model.AmountValidationResult
import app.allelor.model.LazValidationResult
import app.allelor.model.PaymentMethodItem
import app.allelor.model.PaymentMethodValidationResult
import app.user.usecase.GetLocalUser
import app.wallet.GetWalletOptions
import com.alvitec.android.payment.api.model.SummaryParcel
import com.alvitec.android.zakat.api.model.AlleLorFrom
import com.alvitec.android.zakat.registeredlazids.presentation.model.RegisteredLazItemViewModel
import com.alvitec.commonmodel.DonationType
import com.alvitec.commonmodel.PaymentMethodType
import donation3.DonationValidator
import donation3.ResolveDonationUseCase
import formatting.StringFormatter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mvi.MviViewModel
import payment.summary.DonationSummaryMapper
import user.usecase.GetUserSession
import user.usecase.PaymentMethodUseCase

/**
 * Several dependencies are internal rather than private, so other code in the module, such as the
 * helper objects built with this@AlleLorViewModel, can reach them.
 */
class AlleLorViewModel(
    internal val createDonationUseCase: ResolveDonationUseCase,
    internal val getWalletBalanceUseCase: GetWalletOptions,
    internal val getUserSettingsUseCase: GetLocalUser,
    internal val getLastPaymentMethod: GetUserSession,
    private val setLastPaymentMethod: PaymentMethodUseCase,
    private val validateDonationNominal: DonationValidator,
    private val trackAlleLor: CleverTapTracker,
    internal val currencyFormatter: StringFormatter,
    internal val ioDispatcher: CoroutineDispatcher,
) : MviViewModel<ViewIntent, ViewState, ViewEffect>(
    initialState = ViewState()
) {
    /**
     * Kept outside ViewState, so changing it never emits a new state; it defaults to false and is
     * read only when the DonationRequest is built.
     */
    internal var isAnonymous = false
    /**
     * Reset to false on every LAZ selection; its value goes into isContactable on the request.
     */
    private var allowContacted = false

    /**
     * Button intents read the current state and emit effects, switch intents only set fields, and
     * selection or nominal intents go through updateState.
     */
    override fun handleIntent(intent: ViewIntent) {
        when (intent) {
            ButtonChooseLAZTapped -> {
                // Passes the id of the LAZ already chosen, or an empty string when none is
                // selected yet.
                sendEffect(ViewEffect.OpenLAZOption(state.selectedLaz?.id.orEmpty()))
            }
            ButtonChoosePaymentMethodTapped -> {
                // Sends the current amount with the selected method id; the id is an empty string
                // when no method is chosen.
                sendEffect(
                    ViewEffect.ShowPaymentMethod(
                        paymentMethodId = state.selectedPaymentMethod?.id.orEmpty(),
                        amount = state.zakatAmount,
                    ),
                )
            }
            ButtonCopyTapped -> {
                // Copies the raw Long, so 1500000 is copied as "1500000" without the dot
                // separators shown on screen.
                sendEffect(ViewEffect.CopyZakatValue(state.zakatAmount.toString()))
            }
            ViewResumed -> {
                // Only a WALLET method has its balance fetched again on resume; every other type,
                // or no selection, does nothing.
                if (state.selectedPaymentMethod?.type == PaymentMethodType.WALLET) {
                    viewModelScope.launch { WalletBalanceFetch(this@AlleLorViewModel).fetch() }
                }
            }
            is ViewCreated -> {
                // The two loaders run in separate coroutines, so neither waits for the other and
                // their finish order is not fixed.
                viewModelScope.launch { UserSettingLoader(this@AlleLorViewModel).load() }
                viewModelScope.launch { LastPaymentMethodLoader(this@AlleLorViewModel).load() }
                // Applies BalanceStateUpdate with the amount carried by ViewCreated.
                updateState(BalanceStateUpdate(intent.zakatAmount, this))
            }
            is AllowContactedSwitchChanged -> {
                allowContacted = intent.allowContacted
            }
            is AnonymousSwitchChanged -> {
                this.isAnonymous = intent.asAnonymous
            }
            is OnLAZSelected -> {
                // Allow-contacted is reset and the view is told to switch it off, so a choice made
                // for an earlier LAZ is not sent with the new one.
                updateState(ResultStateUpdate(intent))
                allowContacted = false
                sendEffect(ViewEffect.SwitchAllowContacted(allowContacted))
            }
            is OnPaymentMethodSelected -> {
                // A newly picked payment method is applied through ErrorStateUpdate.
                updateState(ErrorStateUpdate(intent))
            }
            is OnZakatNominalChanged -> {
                // The nominal is shown with "." as thousands separator
                val nominal = if (intent.nominal.isNotEmpty()) intent.nominal.replace(".", "").toLongOrNull() ?: 0L else 0L
                // Empty input counts as 0, and "1.500.000" becomes 1500000. Any character other
                // than digits and dots, or a value past Long.MAX_VALUE, also counts as 0.
                updateState(PaymentBalanceUpdate(nominal, this))
            }
            is ButtonPayNowTapped -> {
                // Runs PayNowTapped in viewModelScope, so the work is cancelled if the ViewModel
                // is cleared.
                viewModelScope.launch { PayNowTapped(this@AlleLorViewModel, intent).execute() }
            }
        }
    }

    /**
     * Entry point for submitting the donation; `from` is only used as the analytics property.
     */
    internal suspend fun alleLor(from: AlleLorFrom) = AlleLorCall(from).invoke()

    /**
     * Inner class, so it reads state, isAnonymous, allowContacted and sendEffect from the
     * enclosing ViewModel.
     */
    private inner class AlleLorCall(private val from: AlleLorFrom) {
        suspend operator fun invoke() {
            // The event is logged before the selection checks, so it is recorded even when the
            // call then returns without doing anything.
            trackAlleLor.cleverTapAnalytics.logEvent("Bayar zakat clicked", mapOf("from" to from.value))
            // A missing payment method or LAZ ends the call with no loading, error or navigation
            // effect.
            val paymentMethod = state.selectedPaymentMethod ?: return
            val laz = state.selectedLaz ?: return
            // The success branch, the error branch and the empty branch below each hide the
            // loading again.
            sendEffect(ViewEffect.ShowLoading(true))

            // Only three wallet channels get a named payment_type; every other type sends the key
            // with an empty value.
            val queryParam = when (paymentMethod.type) {
                PaymentMethodType.WALLET_CHANNEL_SHOPEEPAY_APP -> "?payment_type=SHOPEEPAYAPP"
                PaymentMethodType.WALLET_CHANNEL_GO_PAY_APP -> "?payment_type=GOPAY"
                PaymentMethodType.WALLET_CHANNEL_DANA_APP -> "?payment_type=DANA"
                else -> "?payment_type="
            }

            // Passed as the success callback and reused as directUrl in two of the wallet effects
            // below.
            val successUrl = "ktbs://zakat/summary/"
            // LAZ id and payment method id must be numeric strings, or toLong and toInt throw
            // here.
            val params = DonationRequest(
                campaignId = laz.id.toLong(),
                nominal = state.zakatAmount,
                paymentTypeId = paymentMethod.id.toInt(),
                comment = "",
                anonymous = isAnonymous,
                isContactable = allowContacted,
                successCallbackDeeplinkUrl = successUrl,
                duokupFinalParamsDeepLink = queryParam,
                extraParams = "",
                requestType = DonationRequest.DonationRequestType.CREATE_CAMPAIGN_DONATION,
                tipAmount = 0L,
                wakafInfo = null
            )

            // The request runs on ioDispatcher, and the result is handled back in the calling
            // coroutine.
            when (val result =
                withContext(ioDispatcher) { alleLorDonation(params) }) {
                is SuccessState.DataState -> {
                    // The selected method is saved as a non-topup method before any navigation
                    // effect is sent.
                    setLastPaymentMethod.executeCatching(
                        PaymentMethodUseCase.PaymentMethodParams(
                            isTopup = false,
                            id = paymentMethod.id,
                            name = paymentMethod.name,
                            type = paymentMethod.type,
                            image = paymentMethod.logoUrl
                        )
                    )

                    // Loading is hidden before the navigation effect, and also when the type below
                    // matches no branch.
                    sendEffect(ViewEffect.ShowLoading(false))
                    val data = result.data
                    // The branch is chosen from the type in the response, not the selected one. A
                    // null payment method becomes UNKNOWN, which falls into the else branch and
                    // sends no navigation.
                    val paymentMethodType = data.paymentMethod?.type ?: PaymentMethodType.UNKNOWN
                    when (paymentMethodType) {
                        PaymentMethodType.MIDTRANS_SNAP -> {
                            sendEffect(
                                ViewEffect.GoToMidtrans(
                                    snapToken = data.snapToken,
                                    successUrl = data.successUrl,
                                    selectedPaymentMethodType = paymentMethodType,
                                    donationId = data.id,
                                ),
                            )
                        }
                        PaymentMethodType.WALLET_CHANNEL_GO_PAY_APP -> {
                            // With an empty redirect no effect is sent, and since loading is
                            // already hidden the screen stays as it is.
                            if (data.gopayDeeplinkRedirect.isNotEmpty()) {
                                sendEffect(ViewEffect.GoToGojekApp(data.gopayDeeplinkRedirect))
                            }
                        }
                        PaymentMethodType.WALLET_CHANNEL_SHOPEEPAY_APP -> {
                            // Both the app URL and the HTTP URL are passed on, but the effect is
                            // sent only when the app URL is present.
                            if (data.shopeePayRedirectUrlApp.isNotEmpty()) {
                                sendEffect(
                                    ViewEffect.GoToShopeeApp(
                                        shopeepayRedirectUrlApp = data.shopeePayRedirectUrlApp,
                                        shopeepayRedirectUrlHttp = data.shopeePayRedirectUrlHttp
                                    )
                                )
                            }
                        }
                        // This effect is sent without checking whether the checkout URL is empty;
                        // directUrl is the local success deeplink.
                        PaymentMethodType.WALLET_CHANNEL_DANA_APP -> {
                            sendEffect(
                                ViewEffect.GoToDana(
                                    danaCheckoutUrl = data.paymentCheckOutUrl,
                                    directUrl = successUrl,
                                    donationId = data.id
                                )
                            )
                        }
                        // Carries the checkout URL, the payment token and the local success
                        // deeplink, again with no emptiness check.
                        PaymentMethodType.WALLET_CHANNEL_LINK_AJA -> {
                            sendEffect(
                                ViewEffect.GoToLinkAja(
                                    linkajaCheckoutUrl = data.paymentCheckOutUrl,
                                    pgpToken = data.paymentToken,
                                    directUrl = successUrl,
                                    donationId = data.id
                                )
                            )
                        }
                        // These three types go straight to a summary built from the response data
                        // by DonationSummaryMapper.
                        PaymentMethodType.SPLITA,
                        PaymentMethodType.CSR,
                        PaymentMethodType.WALLET_ALL -> {
                            sendEffect(ViewEffect.GoToSummary(DonationSummaryMapper.toSummaryParcel(data)))
                        }
                        // A WALLET response opens the payment summary by donation id instead of a
                        // parcel.
                        PaymentMethodType.WALLET -> {
                            sendEffect(
                                ViewEffect.GoToPaymentSummary(
                                    donationId = data.id,
                                    selectedPaymentMethodType = paymentMethodType,
                                )
                            )
                        }
                        else -> Unit
                    }
                }
                is ErrorState -> {
                    // The error text comes from the result, and the error is shown before loading
                    // is hidden.
                    sendEffect(ViewEffect.ShowError(result.errorMessage))
                    sendEffect(ViewEffect.ShowLoading(false))
                }
                is SuccessState.EmptyState -> {
                    // An empty success carries no data, so a fixed message is shown instead.
                    sendEffect(ViewEffect.ShowError("Terjadi kesalahan, coba beberapa saat lagi ya."))
                    sendEffect(ViewEffect.ShowLoading(false))
                }
            }
        }
    }

    /**
     * Picks the minimum-donation group from the selected method's type through
     * PaymentMethodMapper; with no method selected it falls back to Nominal1K. For example, an
     * amount of 500 with no method is checked against Nominal1K. The result is always wrapped in
     * Checked.
     */
    internal suspend fun validateZakatNominal(): AmountValidationResult {
        val zakatAmount: Long = state.zakatAmount
        val paymentMethod: PaymentMethodItem? = state.selectedPaymentMethod
        val paymentGroup = paymentMethod?.type?.let { type: PaymentMethodType ->
            PaymentMethodMapper.toPaymentGroup(type)
        } ?: DonationValidator.MinimumDonation.Nominal1K
        return AmountValidationResult.Checked(
            validateDonationNominal.execute(
                DonationValidator.Params(nominal = zakatAmount, minimumDonation = paymentGroup)
            )
        )
    }

    /**
     * zakatAmount is the parsed number, and displayZakatNominal and displayWalletBalanceNominal
     * hold the formatted text. The three validation results start in their empty states.
     */
    data class ViewState(
        val selectedLaz: RegisteredLazItemViewModel? = null,
        val selectedPaymentMethod: PaymentMethodItem? = null,
        val zakatAmount: Long = 0L,
        val displayZakatNominal: String = "",
        val walletBalance: Long = 0L,
        val displayWalletBalanceNominal: String = "",
        val amountValidationResult: AmountValidationResult = AmountValidationResult.Empty,
        val paymentMethodValidationResult: PaymentMethodValidationResult =
            PaymentMethodValidationResult.PaymentMethodValidationEmpty,
        val lazValidationResult: LazValidationResult = LazValidationResult.LazValidationEmpty,
    )

    /**
     * The full set of view events that handleIntent accepts; the when there names each one.
     */
    sealed class ViewIntent {
        data class ButtonPayNowTapped(val from: AlleLorFrom) : ViewIntent()

        data object ButtonCopyTapped : ViewIntent()
        data object ButtonChooseLAZTapped : ViewIntent()
        data object ButtonChoosePaymentMethodTapped : ViewIntent()

        data class OnZakatNominalChanged(val nominal: String) : ViewIntent()
        data class OnLAZSelected(val selectedLaz: RegisteredLazItemViewModel): ViewIntent()

        data class OnPaymentMethodSelected(val selectedPaymentMethod: PaymentMethodItem) :
            ViewIntent()

        /**
         * Carries the starting amount the screen is opened with.
         */
        data class ViewCreated(val zakatAmount: Long) : ViewIntent()
        data object ViewResumed : ViewIntent()

        data class AnonymousSwitchChanged(val asAnonymous: Boolean) : ViewIntent()
        data class AllowContactedSwitchChanged(val allowContacted: Boolean) : ViewIntent()
    }

    /**
     * One-shot events sent through sendEffect rather than kept in ViewState.
     */
    sealed class ViewEffect {
        data class OpenLAZOption(val organizationId: String) : ViewEffect()
        data class GoToSummary(val summaryParcel: SummaryParcel) : ViewEffect()
        data class CopyZakatValue(val zakat: String) : ViewEffect()
        data class ShowPaymentMethod(val paymentMethodId: String, val amount: Long) : ViewEffect()

        data class ShowError(val text: String) : ViewEffect()
        data class SwitchAnonymous(val isOn: Boolean) : ViewEffect()

        /**
         * Defaults to off; OnLAZSelected always sends false here.
         */
        data class SwitchAllowContacted(val isOn: Boolean = false) : ViewEffect()
        data class ShowLoading(val show: Boolean): ViewEffect()

        /**
         * donationType defaults to ZAKAT, and alleLor never overrides it here or in the other
         * navigation effects below.
         */
        data class GoToMidtrans(
            val snapToken: String,
            val selectedPaymentMethodType: PaymentMethodType,
            val successUrl: String,
            val donationId: Long,
            val donationType: DonationType = DonationType.ZAKAT
        ) : ViewEffect()

        /**
         * Unlike the checkout effects, this one carries no URL, only the donation id and the
         * response's payment type.
         */
        data class GoToPaymentSummary(
            val donationId: Long,
            val donationType: DonationType = DonationType.ZAKAT,
            val selectedPaymentMethodType: PaymentMethodType
        ) : ViewEffect()

        data class GoToGojekApp(val gopayDeeplinkRedirect: String) : ViewEffect()

        data class GoToShopeeApp(val shopeepayRedirectUrlApp: String, val shopeepayRedirectUrlHttp: String) : ViewEffect()

        data class GoToDana(
            val danaCheckoutUrl: String,
            val directUrl: String,
            val donationId: Long,
            val donationType: DonationType = DonationType.ZAKAT
        ) : ViewEffect()

        data class GoToLinkAja(
            val linkajaCheckoutUrl: String,
            val pgpToken: String,
            val directUrl: String,
            val donationId: Long,
            val donationType: DonationType = DonationType.ZAKAT
        ) : ViewEffect()
    }
}
