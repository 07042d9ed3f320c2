/*
 * Callback receiving a non-null DeepLinkTarget plus a body string that has no nullability
 * annotation.
 */
package app.inbox.callback;

import com.alvitec.android.inbox.api.model.DeepLinkTarget;

import org.jetbrains.annotations.NotNull;

public interface DeepLinkHandler {
    void onDeepLink(@NotNull DeepLinkTarget target, String body);
}
