/*
 * Callback receiving a non-null List of InboxItem through onItemsLoaded.
 */
package app.inbox.callback;

import app.inbox3.InboxItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ItemsListener {
    void onItemsLoaded(@NotNull List<InboxItem> items);
}
