package com.alvitec.android.payment.viewholders

import android.view.View
import app.epoxy.paymentmethod.PaymentMethodClickableBuilder
import com.alvitec.android.payment.paymentmethod.PaymentMethodListItem

/**
 * The model class that Epoxy's annotation processor generates for InsurancePaymentMethodItemViewHolder; the processor does not
 * run in this build. Each setter marks the model changed before it writes, as generated code does.
 */
class InsurancePaymentMethodItemViewHolder_ : InsurancePaymentMethodItemViewHolder(), PaymentMethodClickableBuilder {
    override fun id(vararg ids: Number): InsurancePaymentMethodItemViewHolder_ {
        super.id(*ids)
        return this
    }

    override fun model(data: PaymentMethodListItem.InsurancePaymentMethodDisplay): InsurancePaymentMethodItemViewHolder_ {
        onMutation()
        this.model = data
        return this
    }

    override fun clickListener(listener: View.OnClickListener): InsurancePaymentMethodItemViewHolder_ {
        onMutation()
        this.clickListener = listener
        return this
    }
}
