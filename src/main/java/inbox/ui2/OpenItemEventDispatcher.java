package inbox.ui2;

import com.alvitec.android.inbox.feature.v3.InboxEvent;
import inbox.news.InboxNewsItem;
import inbox.news.NewsItem;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OpenItemEventDispatcher extends Lambda implements Function0 {
    public final Function1<InboxEvent, Unit> callback;
    public final NewsItem item;

    public OpenItemEventDispatcher(Function1 function1, InboxNewsItem inboxNewsItem) {
        super(0);
        this.callback = function1;
        this.item = inboxNewsItem;
    }

    @Override
    public final Object invoke() {
        // This cast holds because the constructor only takes an InboxNewsItem, even though the
        // field is typed NewsItem.
        InboxNewsItem inboxNewsItem = (InboxNewsItem) this.item;
        // The id, unread count and title are read from the item at click time, not at
        // construction.
        this.callback.invoke(new InboxEvent.OnInboxNewsClicked(inboxNewsItem.campaignId, inboxNewsItem.unreadCount, inboxNewsItem.campaignTitle));
        return Unit.INSTANCE;
    }
}
