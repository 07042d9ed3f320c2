/*
 * Turns a tap on one inbox message into an OnInboxMessageClicked event carrying that message,
 * delivered through the captured event callback.
 */
package app.inbox;

import com.alvitec.android.inbox.feature.v3.InboxEvent;

import inbox.news.InboxMessageItem;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemClickLambda extends Lambda implements Function0 {
    public final Function1<InboxEvent, Unit> $onEvent;
    public final InboxMessageItem $item;

    public ItemClickLambda(Function1<? super InboxEvent, Unit> function1, InboxMessageItem inboxMessageItem) {
        super(0);
        this.$onEvent = (Function1<InboxEvent, Unit>) function1;
        this.$item = inboxMessageItem;
    }

    @Override
    public final Object invoke() {
        // A new event object is created on each tap, and it always refers to the item captured
        // when this lambda was built.
        this.$onEvent.invoke(new InboxEvent.OnInboxMessageClicked(this.$item));
        return Unit.INSTANCE;
    }
}
