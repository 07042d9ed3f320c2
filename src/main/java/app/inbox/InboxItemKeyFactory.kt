/*
 * Keys list items by index alone, e.g. 3 gives inbox_message_item_3.
 */
package app.inbox

import inbox.news.InboxMessageItem

object InboxItemKeyFactory : (Int, InboxMessageItem) -> String {
    override fun invoke(index: Int, item: InboxMessageItem): String = "inbox_message_item_$index"
}
