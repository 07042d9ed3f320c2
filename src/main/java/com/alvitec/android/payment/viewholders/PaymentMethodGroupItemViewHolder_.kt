package com.alvitec.android.payment.viewholders

import app.epoxy.paymentmethod.PaymentMethodBuilder
import com.alvitec.android.payment.paymentmethod.PaymentMethodListItem

/**
 * The model class that Epoxy's annotation processor generates for PaymentMethodGroupItemViewHolder; the processor does not
 * run in this build. Each setter marks the model changed before it writes, as generated code does.
 */
class PaymentMethodGroupItemViewHolder_ : PaymentMethodGroupItemViewHolder(), PaymentMethodBuilder {
    override fun id(vararg ids: Number): PaymentMethodGroupItemViewHolder_ {
        super.id(*ids)
        return this
    }

    override fun model(data: PaymentMethodListItem.GroupDisplay): PaymentMethodGroupItemViewHolder_ {
        onMutation()
        this.model = data
        return this
    }
}
