/*
 * Stateless refresh-request event, shared through INSTANCE.
 */
package app.inbox5;

import org.jetbrains.annotations.NotNull;

public final class RefreshRequested extends InboxUiEvent {
    @NotNull
    public static final RefreshRequested INSTANCE = new RefreshRequested();
}
