package app.listener;

import org.jetbrains.annotations.NotNull;

/**
 * Screen callbacks; isEnabled reports a boolean result to the caller.
 */
public interface ActionListener {
    void onDismissRequest();

    void onRefresh();

    boolean isEnabled();

    /**
     * All three strings must be non-null.
     */
    void showMessage(@NotNull String str, @NotNull String str2, @NotNull String str3);
}
