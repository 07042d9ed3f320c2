/*
 * Receives a selected action as three non-null strings: type, action, value.
 */
package app.common.callback;

import org.jetbrains.annotations.NotNull;

public interface ActionCallback {

    public void onActionSelected(@NotNull String actionType, @NotNull String action, @NotNull String actionValue);
}
