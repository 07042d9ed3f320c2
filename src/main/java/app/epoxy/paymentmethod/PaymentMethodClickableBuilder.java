/*
 * Chainable builder for an insurance payment-method entry: each setter returns the builder, taking
 * a non-null click listener, varargs id Numbers and an InsurancePaymentMethodDisplay model.
 */
package app.epoxy.paymentmethod;

import android.view.View;

import androidx.annotation.NonNull;

import com.alvitec.android.payment.paymentmethod.PaymentMethodListItem;

public interface PaymentMethodClickableBuilder {

    PaymentMethodClickableBuilder clickListener(@NonNull View.OnClickListener listener);

    PaymentMethodClickableBuilder id(Number... ids);

    PaymentMethodClickableBuilder model(@NonNull PaymentMethodListItem.InsurancePaymentMethodDisplay data);
}
