/*
 * Reads the "BUNDLE_KEY_FROM" extra as an IslamicLandingSource, returning null when the intent
 * lacks it.
 */
package islamic.landing;

import android.content.Intent;

import java.io.Serializable;

import source.IslamicLandingSource;

public final class IntentExtras {
    public static Serializable getBundleFrom(Intent intent) {
        return intent.getSerializableExtra("BUNDLE_KEY_FROM", IslamicLandingSource.class);
    }
}
