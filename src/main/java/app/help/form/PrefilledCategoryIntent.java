package app.help.form;

import android.content.Intent;

import com.alvitec.android.help.api.navigator.PrefilledCategory;

public final class PrefilledCategoryIntent {
    /**
     * Reads the prefilled category from the intent
     * @param intent that contain the prefilled category data
     * @return [PrefilledCategory] object
     */
    public static Object getPrefilledCategory(Intent intent) {
        // The key must match the key used to store the extra; if the extra is missing, this
        // returns null.
        return intent.getParcelableExtra("BUNDLE_PREFILLED_CATEGORY", PrefilledCategory.class);
    }
}
