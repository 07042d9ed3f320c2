/*
 * Reads the BUNDLE_PAYMENT_METHOD extra through the typed getSerializableExtra overload, which
 * returns null when the extra is absent or is not a PaymentMethodKind.
 */
package elmelin.activation;

import android.content.Intent;

import app.refund.PaymentMethodKind;

import java.io.Serializable;

public final class IntentExtras {
    public static Serializable getPaymentMethod(Intent intent) {
        return intent.getSerializableExtra("BUNDLE_PAYMENT_METHOD", PaymentMethodKind.class);
    }
}
