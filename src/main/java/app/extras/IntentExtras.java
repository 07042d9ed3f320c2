/*
 * Reads typed Parcelable extras from an Intent, using a different fixed key for each getter. Each
 * returns null when its key is absent and returns Object, so callers must cast.
 */
package app.extras;

import android.content.Intent;

import com.alvitec.android.insurance.personalaccident.terms.model.TermAndConditionDetailParam;
import com.alvitec.android.payment.api.model.LinkAjaWebIntentParam;

public final class IntentExtras {

    public static Object getLinkAjaWebIntentParam(Intent intent) {
        // The class-checked getParcelableExtra overload requires Android API level 33 or higher.
        return intent.getParcelableExtra("BUNDLE_KEY_INTENT_PARAM", LinkAjaWebIntentParam.class);
    }

    public static Object getTermAndConditionDetailParam(Intent intent) {
        return intent.getParcelableExtra("BUNDLE_KEY_PARAM", TermAndConditionDetailParam.class);
    }
}
