/*
 * Models the ElmeLin states as a PaymentOption: three singleton states and one Active state that
 * carries plan details.
 */
package topup.model

import app.wallet.history.PaymentOption

interface ElmeLinType : PaymentOption {
    object NotSetElmeLin : ElmeLinType {
        override val type: String = "auto_topup"
    }

    object DisabledElmeLin : ElmeLinType {
        override val type: String = "auto_topup"
    }

    /**
     * This is the only state that holds data, yet it reports the same type string as every other
     * variant.
     */
    data class Active(
        val planReferenceId: String,
        val paymentMethodLogoUrl: String,
        val paymentFrequency: String,
        val paymentScheduledAt: String,
        val paymentAmount: String
    ) : ElmeLinType {
        override val type: String = "auto_topup"
    }

    object UnknownElmeLin : ElmeLinType {
        override val type: String = "auto_topup"
    }
}
