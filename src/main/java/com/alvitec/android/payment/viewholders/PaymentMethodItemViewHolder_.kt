package com.alvitec.android.payment.viewholders

import android.view.View
import app.epoxy.paymentmethod.PaymentMethodCallbackBuilder
import com.alvitec.android.payment.paymentmethod.PaymentMethodListItem

/**
 * The model class that Epoxy's annotation processor generates for PaymentMethodItemViewHolder; the processor does not
 * run in this build. Each setter marks the model changed before it writes, as generated code does.
 */
class PaymentMethodItemViewHolder_ : PaymentMethodItemViewHolder(), PaymentMethodCallbackBuilder {
    override fun id(vararg ids: Number): PaymentMethodItemViewHolder_ {
        super.id(*ids)
        return this
    }

    override fun model(data: PaymentMethodListItem.RegularPaymentMethodDisplay): PaymentMethodItemViewHolder_ {
        onMutation()
        this.model = data
        return this
    }

    override fun clickListener(listener: View.OnClickListener): PaymentMethodItemViewHolder_ {
        onMutation()
        this.clickListener = listener
        return this
    }
}
