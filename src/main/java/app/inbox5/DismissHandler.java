/*
 * InboxItem with no state of its own; code can share its INSTANCE.
 */
package app.inbox5;

import org.jetbrains.annotations.NotNull;

public final class DismissHandler implements InboxItem {

    @NotNull
    public static final DismissHandler INSTANCE = new DismissHandler();
}
