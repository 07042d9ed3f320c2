/*
 * Restart callback for NewsCard. It holds one inbox item, its count and the click dispatcher built
 * for that item, and redraws the card with the stored flags after setting their lowest bit.
 */
package inbox.ui2;

import inbox.news.InboxNewsItem;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class NotificationItemContentWrapper extends Lambda implements Function2 {
    public final Integer badge;
    public final int changedFlags;
    public final InboxNewsItem item;
    public final Function0<Unit> onClick;

    public NotificationItemContentWrapper(InboxNewsItem inboxNewsItem, Integer num, OpenItemEventDispatcher openItemEventDispatcher, int i) {
        super(2);
        this.item = inboxNewsItem;
        this.badge = num;
        // The field is declared as a plain Function0, but invoke casts it back. The constructor
        // only accepts an OpenItemEventDispatcher, so that cast holds for every instance.
        this.onClick = openItemEventDispatcher;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        DonationInboxKt.NewsCard(this.item, this.badge, (OpenItemEventDispatcher) this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
