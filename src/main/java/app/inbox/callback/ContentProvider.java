/*
 * Supplies two non-null objects: an InboxNavigatorImpl through getContent and an
 * UnifiedInboxBadgeGate through getMetadata.
 */
package app.inbox.callback;

import app.inbox4.UnifiedInboxBadgeGate;
import inbox.navigation.InboxNavigatorImpl;
import org.jetbrains.annotations.NotNull;

public interface ContentProvider {

    @NotNull
    InboxNavigatorImpl getContent();

    @NotNull
    UnifiedInboxBadgeGate getMetadata();
}
