/*
 * Reads typed Parcelable extras from an Intent with the class-checked getParcelableExtra overload,
 * available from Android API 33; each method returns null when the key is absent.
 */
package app.ui.handlers;

import android.content.Intent;

import com.alvitec.android.payment.api.model.PaymentMethodParam;
import com.alvitec.android.session.api.model.VerificationOtpFlow;

public final class IntentExtras {
    public static PaymentMethodParam getPaymentMethodParam(Intent intent) {
        return intent.getParcelableExtra("BUNDLE_KEY_PARAM", PaymentMethodParam.class);
    }

    public static Object getVerificationFlow(Intent intent) {
        return intent.getParcelableExtra("EXTRA_ACTION_TYPE", VerificationOtpFlow.class);
    }
}
