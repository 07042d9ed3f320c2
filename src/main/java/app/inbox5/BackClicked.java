/*
 * Stateless back-click event; callers share INSTANCE rather than building new ones.
 */
package app.inbox5;

import org.jetbrains.annotations.NotNull;

public final class BackClicked extends InboxUiEvent {
    @NotNull
    public static final BackClicked INSTANCE = new BackClicked();
}
