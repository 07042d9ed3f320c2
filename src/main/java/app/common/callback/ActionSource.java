/*
 * Can be shown or dismissed, and it holds a non-null ActionCallback listener.
 */
package app.common.callback;

import org.jetbrains.annotations.NotNull;

public interface ActionSource {
    void show();
    void dismiss();

    void setListener(@NotNull ActionCallback callback);
}
