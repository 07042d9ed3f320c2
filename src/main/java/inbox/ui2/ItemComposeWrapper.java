/*
 * Redraws the Badge for one inbox news item together with its count. The stored flags are passed
 * on with their lowest bit set.
 */
package inbox.ui2;

import app.ui.layout.ButtonScope;
import inbox.news.InboxNewsItem;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ItemComposeWrapper extends Lambda implements Function2 {
    public final Integer badge;
    public final int changedFlags;
    public final InboxNewsItem item;
    public ButtonScope state;

    public ItemComposeWrapper(InboxNewsItem inboxNewsItem, Integer num, int i) {
        super(2);
        this.item = inboxNewsItem;
        // The Integer is boxed, and it is handed to Badge as given, without any check.
        this.badge = num;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        DonationInboxKt.Badge(this.item, this.badge, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
