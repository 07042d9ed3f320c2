/*
 * Stateless mark-all-read event, shared through INSTANCE.
 */
package app.inbox5;

import org.jetbrains.annotations.NotNull;

public final class MarkAllReadClicked extends InboxUiEvent {
    @NotNull
    public static final MarkAllReadClicked INSTANCE = new MarkAllReadClicked();
}
