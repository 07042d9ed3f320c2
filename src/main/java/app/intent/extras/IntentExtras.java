/*
 * Static helpers that read typed Parcelable extras from an Intent by fixed key and return null
 * when the extra is absent; the class-argument overload of getParcelableExtra exists from API 33.
 */
package app.intent.extras;

import android.content.Intent;

import com.alvitec.android.account.api.model.ProfileParcel;
import com.alvitec.commonmodel.PaymentMethodType;

public final class IntentExtras {
    public static Object getPaymentMethodType(Intent intent) {
        return intent.getParcelableExtra("BUNDLE_KEY_PAYMENT_TYPE", PaymentMethodType.class);
    }

    public static Object getProfileParcel(Intent intent) {
        return intent.getParcelableExtra("BUNDLE_KEY_PROFILE", ProfileParcel.class);
    }
}
