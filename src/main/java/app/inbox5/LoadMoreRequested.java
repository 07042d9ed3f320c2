/*
 * Stateless event asking for more inbox items; INSTANCE is shared.
 */
package app.inbox5;

import org.jetbrains.annotations.NotNull;

public final class LoadMoreRequested extends InboxUiEvent {
    @NotNull
    public static final LoadMoreRequested INSTANCE = new LoadMoreRequested();
}
