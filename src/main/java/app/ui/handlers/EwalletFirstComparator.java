/*
 * Maps each method to whether its category is not EWALLET and compares those booleans, so false,
 * meaning e-wallet, ranks below true.
 */
package app.ui.handlers;

import com.alvitec.android.insurance.service.domain.model.InsurancePaymentMethod;

import app.insurance2.PaymentMethod;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders e-wallet payment methods before all others.
public final class EwalletFirstComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        // Both arguments must be InsurancePaymentMethod instances; two e-wallets or two
        // non-e-wallets compare as 0.
        return ComparisonsKt.compareValues(((InsurancePaymentMethod) t).getCategory() != PaymentMethod.EWALLET, ((InsurancePaymentMethod) t2).getCategory() != PaymentMethod.EWALLET);
    }
}
