/*
 * Models payment method states: loading, one of three option states, or an already active setup
 * with its interval, period, amount and logo.
 */
package payment2

sealed interface PaymentMethodsState {
    object Loading : PaymentMethodsState

    /**
     * Idle, Error and OptionAvailable implement this, while Loading and AlreadyActive do not.
     */
    sealed interface OptionState : PaymentMethodsState

    object Idle : OptionState

    /**
     * Both logo lists default to empty, so an Error can be built without any logos.
     */
    data class Error(
        val eWalletLogos: List<PaymentMethodLogo> = emptyList(),
        val directDebitLogos: List<PaymentMethodLogo> = emptyList(),
    ) : OptionState

    data class OptionAvailable(
        val eWalletPaymentMethod: LogoVisibility,
        val directDebitPaymentMethod: LogoVisibility,
    ) : OptionState

    data class PaymentMethodLogo(
        val logo: String,
        val enabled: Boolean,
    )

    data class AlreadyActive(
        val interval: String,
        val period: String,
        val amount: String,
        val paymentMethodLogo: String,
    ) : PaymentMethodsState

    sealed interface LogoVisibility {
        data class Visible(
            val logos: List<PaymentMethodLogo>,
            val enabled: Boolean,
            val disabledPaymentMethodLabel: String?,
        ) : LogoVisibility

        object Hidden : LogoVisibility
    }
}
