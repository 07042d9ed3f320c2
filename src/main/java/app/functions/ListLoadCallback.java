/*
 * Runs one of two zero-argument actions chosen by id. Id 0 reports an AaamiinButtonClickedEvent
 * for a list item to a callback. Any other id smooth-scrolls a MessageLogView towards the last
 * entry of a list and then calls messageLogView.w.k.
 */
package app.functions;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.messagelog.render.ScrollToPositionScroller;

import com.alvitec.android.campaign.campaigndetail.tawasullist.MimezoListItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView;

public final class ListLoadCallback extends kotlin.jvm.internal.Lambda implements Function0 {
    public final int id;
    public final Object first;
    public final Object second;

    public ListLoadCallback(int id, Object first, Object second) {
        super(0);
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // What first and second hold depends on id: id 0 needs a Function1 and a MimezoListItem,
        // every other id a MessageLogView and a List. A mismatch throws ClassCastException.
        switch (this.id) {
            case 0:
                ((Function1) this.first).invoke(new AaamiinButtonClickedEvent((MimezoListItem) this.second));
                return Unit.INSTANCE;
            default:
                MessageLogView messageLogView = (MessageLogView) this.first;
                RecyclerView.LayoutManager layoutManager = messageLogView.x;
                // A layout manager that is not a LinearLayoutManager is dropped, so no scroll
                // starts, yet w.k is still invoked below.
                if (!(layoutManager instanceof LinearLayoutManager)) {
                    layoutManager = null;
                }
                // Index of the last item: a list of 5 gives target 4, and an empty list gives -1.
                int size = ((List) this.second).size() - 1;
                ScrollToPositionScroller scrollToPositionScroller = new ScrollToPositionScroller(messageLogView.s.getContext());
                scrollToPositionScroller.setTargetPosition(size);
                // The scroller is built and targeted either way, but it is only started when a
                // linear layout manager exists and the list is not empty.
                if (layoutManager != null && size >= 0) {
                    layoutManager.startSmoothScroll(scrollToPositionScroller);
                }
                // Runs after the scroll request whether or not a scroll started.
                messageLogView.w.k.invoke();
                return Unit.INSTANCE;
        }
    }
}
