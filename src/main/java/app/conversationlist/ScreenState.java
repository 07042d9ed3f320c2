/*
 * Six screen states: content, dismissed, empty, error, loading and refresh. Each one is a class
 * with no fields and one shared INSTANCE, so callers tell states apart by type or identity, and no
 * state carries data.
 */
package app.conversationlist;

import org.jetbrains.annotations.NotNull;

public interface ScreenState {

    public static final class ContentState implements ScreenState {
        @NotNull
        public static final ContentState INSTANCE = new ContentState();
    }

    public static final class DismissedState implements ScreenState {
        @NotNull
        public static final DismissedState INSTANCE = new DismissedState();
    }

    public static final class EmptyState implements ScreenState {
        @NotNull
        public static final EmptyState INSTANCE = new EmptyState();
    }

    public static final class ErrorState implements ScreenState {
        @NotNull
        public static final ErrorState INSTANCE = new ErrorState();
    }

    public static final class LoadingState implements ScreenState {
        @NotNull
        public static final LoadingState INSTANCE = new LoadingState();
    }

    public static final class RefreshState implements ScreenState {
        @NotNull
        public static final RefreshState INSTANCE = new RefreshState();
    }
}
