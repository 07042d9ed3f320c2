/*
 * Stateless settings-click event; callers share INSTANCE.
 */
package app.inbox5;

import org.jetbrains.annotations.NotNull;

public final class SettingsClicked extends InboxUiEvent {
    @NotNull
    public static final SettingsClicked INSTANCE = new SettingsClicked();
}
