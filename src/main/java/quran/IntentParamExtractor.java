/*
 * Groups small helpers that read typed Parcelable values from an Intent or Bundle under fixed
 * keys, and that build application-info flags. The getters return Object, so callers must cast the
 * result to the class they asked for.
 */
package quran;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.alvitec.android.donation.api.model.CreateDonationFragmentParam;
import com.alvitec.android.donation.api.model.PickAmountParam;
import com.alvitec.android.islamic.feature.quran.detail.QuranDetailIntentParam;

public final class IntentParamExtractor {
    // 128 is PackageManager.GET_META_DATA
    public static PackageManager.ApplicationInfoFlags getInstalledFlags() {
        return PackageManager.ApplicationInfoFlags.of(128L);
    }

    public static Object getQuranDetailParam(Intent intent) {
        // This class-typed overload of getParcelableExtra exists only from Android 13 (API 33), so
        // callers on older devices need a version check. It returns null when the intent has no
        // extra under this key.
        return intent.getParcelableExtra("EXTRA_INTENT_PARAM", QuranDetailIntentParam.class);
    }

    public static Object getDonationParam(Bundle bundle) {
        // Like the other getters, this uses the class-typed overload that exists only from API 33.
        // It gives null when the key is missing.
        return bundle.getParcelable("PARAM", CreateDonationFragmentParam.class);
    }

    public static Object getPickAmountParam(Bundle bundle) {
        return bundle.getParcelable("BUNDLE_KEY_PARAM", PickAmountParam.class);
    }
}
