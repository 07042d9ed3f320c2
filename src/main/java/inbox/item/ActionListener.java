/*
 * Callback that receives the news update whose item action was triggered.
 */
package inbox.item;

import org.jetbrains.annotations.NotNull;

import updates.FeedItem;

public interface ActionListener {
    void onItemAction(@NotNull FeedItem.NewsUpdate item);
}
