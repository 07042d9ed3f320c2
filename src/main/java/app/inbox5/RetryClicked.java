/*
 * Stateless retry event; callers share INSTANCE.
 */
package app.inbox5;

import org.jetbrains.annotations.NotNull;

public final class RetryClicked extends InboxUiEvent {
    @NotNull
    public static final RetryClicked INSTANCE = new RetryClicked();
}
