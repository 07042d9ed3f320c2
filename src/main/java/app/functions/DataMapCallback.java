/*
 * Picks one of three zero-argument actions by id when invoke runs. Id 0 sends a ShareClickedEvent
 * for the MimezoListItem in second to the Function1 in first. Id 1 passes AppScope.INSTANCE, the
 * CoroutineContext in first, false and a new FetchWithHeaders built on the HeaderProvider in
 * second to y_2.a, and returns field b of its result. Any other id reports an OnRowClicked for the
 * InboxItemViewModel in second.
 */
package app.functions;

import headers.HeaderProvider;

import concurrency.AppScope;

import app.functions.network.FetchWithHeaders;

import com.alvitec.android.campaign.campaigndetail.tawasullist.MimezoListItem;

import io.ktor.utils.io.y_2;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.inbox5.InboxItemViewModel;
import app.inbox5.OnRowClicked;

public final class DataMapCallback extends kotlin.jvm.internal.Lambda implements Function0 {
    public final int id;
    public final Object first;
    public final Object second;

    public DataMapCallback(int id, Object first, Object second) {
        super(0);
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                ((Function1) this.first).invoke(new ShareClickedEvent((MimezoListItem) this.second));
                return Unit.INSTANCE;
            case 1:
                return y_2.a(AppScope.INSTANCE, (CoroutineContext) this.first, false, new FetchWithHeaders((HeaderProvider) this.second, null)).b;
            // Every id other than 0 and 1, negatives included, lands here, so second must then be
            // an InboxItemViewModel and first a Function1, or the casts throw ClassCastException.
            default:
                InboxItemViewModel inboxItemViewModel = (InboxItemViewModel) this.second;
                ((Function1) this.first).invoke(new OnRowClicked(inboxItemViewModel.campaignId, inboxItemViewModel.unreadCount, inboxItemViewModel.campaignTitle));
                return Unit.INSTANCE;
        }
    }
}
