/*
 * Reads the MidtransWebIntentParam parcelable stored under BUNDLE_KEY_PARAM, using the typed
 * getParcelableExtra overload.
 */
package payment;

import android.content.Intent;

import com.alvitec.android.payment.api.model.MidtransWebIntentParam;

public final class MidtransWebIntentUtil {
    public static Object getMidtransParam(Intent intent) {
        return intent.getParcelableExtra("BUNDLE_KEY_PARAM", MidtransWebIntentParam.class);
    }
}
