/*
 * Reads the deep-link destination extra from an Intent, typed as MainActivity.Destination.
 */
package app.main;

import android.content.Intent;

import com.alvitec.android.ui.main.MainActivity;

import java.io.Serializable;

public final class DeepLinkExtras {
    public static final Serializable getDeepLinkTarget(Intent intent) {
        // A type-checked lookup, which gives null when the key is missing.
        return intent.getSerializableExtra("BUNDLE_KEY_DEEP_LINK_TARGET", MainActivity.Destination.class);
    }
}
