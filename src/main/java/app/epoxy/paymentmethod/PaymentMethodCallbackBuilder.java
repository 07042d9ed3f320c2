/*
 * Chainable builder for a regular payment-method entry: each setter returns the builder, taking a
 * non-null click listener, varargs id Numbers and a RegularPaymentMethodDisplay model.
 */
package app.epoxy.paymentmethod;

import android.view.View;

import androidx.annotation.NonNull;

import com.alvitec.android.payment.paymentmethod.PaymentMethodListItem;

public interface PaymentMethodCallbackBuilder {

    PaymentMethodCallbackBuilder clickListener(@NonNull View.OnClickListener listener);

    PaymentMethodCallbackBuilder id(Number... ids);

    PaymentMethodCallbackBuilder model(@NonNull PaymentMethodListItem.RegularPaymentMethodDisplay data);
}
