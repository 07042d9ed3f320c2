package payment2

import app.refund.PaymentMethodKind

/**
 * Only ElmeLin carries a payment method, and ManualTopUp is a single shared object.
 */
sealed interface TopUpOption {
    object ManualTopUp : TopUpOption
    data class ElmeLin(val paymentMethod: PaymentMethodKind) : TopUpOption
}
