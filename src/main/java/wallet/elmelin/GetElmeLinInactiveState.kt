package wallet.elmelin

import app.common.resource.StringResources
import app.model.RegularPaymentMethod
import app.network.result.ApiState
import di.factories.GetFlags
import payment2.PaymentMethodsState
import payment2.PaymentMethodsState.LogoVisibility
import payment2.PaymentMethodsState.PaymentMethodLogo

/**
 * The auto top-up option while no plan is active: the e-wallet and direct-debit payment methods
 * that auto top-up offers, read under the same flags as [GetPaymentMethodIds].
 */
class GetElmeLinInactiveState(
    private val getPaymentMethods: GetFlags,
    private val resourceProvider: StringResources,
) {
    /** [disabled]: the methods are shown but cannot be chosen. */
    data class Param(val disabled: Boolean)

    suspend fun buildState(param: Param): PaymentMethodsState.OptionState {
        val eWallet = getPaymentMethods.build(GetFlags.Params(GOPAY_FLAG))
        val directDebit = getPaymentMethods.build(GetFlags.Params(DIRECT_DEBIT_FLAG))
        // Either request failing shows the error with whatever logos the other one gave.
        if (eWallet is ApiState.ErrorState || directDebit is ApiState.ErrorState) {
            return PaymentMethodsState.Error(logosOf(eWallet), logosOf(directDebit))
        }
        return PaymentMethodsState.OptionAvailable(
            eWalletPaymentMethod = visibilityOf(eWallet, param.disabled),
            directDebitPaymentMethod = visibilityOf(directDebit, param.disabled),
        )
    }

    private fun methodsOf(state: ApiState<List<RegularPaymentMethod>>): List<RegularPaymentMethod> =
        (state as? ApiState.SuccessState.DataState)?.data.orEmpty()

    private fun logosOf(state: ApiState<List<RegularPaymentMethod>>): List<PaymentMethodLogo> =
        methodsOf(state).map { PaymentMethodLogo(it.logo, !it.isDisabled) }

    /** No method hides the option; a method that is off greys it out. */
    private fun visibilityOf(state: ApiState<List<RegularPaymentMethod>>, disabled: Boolean): LogoVisibility {
        val methods = methodsOf(state)
        if (methods.isEmpty()) return LogoVisibility.Hidden
        val unavailable = methods.filter { it.isDisabled }
        return LogoVisibility.Visible(
            logos = logosOf(state),
            enabled = !disabled && unavailable.size < methods.size,
            disabledPaymentMethodLabel = unavailable.takeIf { it.isNotEmpty() }?.joinToString { it.name },
        )
    }

    private companion object {
        const val GOPAY_FLAG = "auto-topup-gopay-android"
        const val DIRECT_DEBIT_FLAG = "auto-topup-direct-debit-android"
    }
}
