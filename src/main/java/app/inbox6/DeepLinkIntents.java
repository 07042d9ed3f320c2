/*
 * Reads an Intent extra as a typed DeepLinkTarget parcelable, returning null when the extra is
 * absent.
 */
package app.inbox6;

import android.content.Intent;

import com.alvitec.android.inbox.api.model.DeepLinkTarget;

public final class DeepLinkIntents {

    public static Object getDeepLinkTarget(Intent intent) {
        return intent.getParcelableExtra("BUNDLE_KEY_DEEP_LINK_TARGET", DeepLinkTarget.class);
    }

}
