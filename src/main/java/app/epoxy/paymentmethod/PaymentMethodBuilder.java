/*
 * Chainable setters for a grouped payment-method entry: each returns the builder, id takes varargs
 * Numbers and model a GroupDisplay.
 */
package app.epoxy.paymentmethod;

import androidx.annotation.NonNull;

import com.alvitec.android.payment.paymentmethod.PaymentMethodListItem;

public interface PaymentMethodBuilder {

    PaymentMethodBuilder id(Number... ids);

    PaymentMethodBuilder model(@NonNull PaymentMethodListItem.GroupDisplay data);
}
