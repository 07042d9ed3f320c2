/*
 * Reads the InsurancePaymentSuccessParam extra from an Intent under a fixed key, and returns null
 * when the extra is absent.
 */
package app.payment;

import android.content.Intent;

import com.alvitec.android.payment.api.model.InsurancePaymentSuccessParam;

public final class PaymentSuccessParams {

    public static Object getPaymentSuccessParam(Intent intent) {
        return intent.getParcelableExtra("BUNDLE_KEY_PAYMENT_SUCCESS_PARAM", InsurancePaymentSuccessParam.class);
    }
}
