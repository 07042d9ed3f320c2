package app.listener;

import org.jetbrains.annotations.NotNull;

/**
 * Screen callbacks; onRefresh reports a boolean result to the caller.
 */
public interface ActionListener {
    void onDismissRequest();

    boolean onRefresh();

    void onClose();

    /**
     * All three strings must be non-null.
     */
    void showMessage(@NotNull String str, @NotNull String str2, @NotNull String str3);
}
