/*
 * Click handler bound to one inbox news item. Each call builds a new OnInboxNewsClicked event from
 * the item's campaign id, title and unread count, and passes it to the event function.
 */
package inbox.ui2;

import com.alvitec.android.inbox.feature.v3.InboxEvent;
import inbox.news.InboxNewsItem;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OpenItemEventDispatcher extends Lambda<Unit> implements Function0<Unit> {
    public final Function1<InboxEvent, Unit> callback;
    public final InboxNewsItem item;

    public OpenItemEventDispatcher(Function1 function1, InboxNewsItem inboxNewsItem) {
        super(0);
        this.callback = function1;
        this.item = inboxNewsItem;
    }

    @Override
    public final Unit invoke() {
        InboxNewsItem inboxNewsItem = this.item;
        // These three values are read from the item when the handler runs, not when it is built.
        this.callback.invoke(new InboxEvent.OnInboxNewsClicked(inboxNewsItem.getCampaignId(), inboxNewsItem.getCampaignTitle(), inboxNewsItem.getUnreadCount()));
        return Unit.INSTANCE;
    }
}
