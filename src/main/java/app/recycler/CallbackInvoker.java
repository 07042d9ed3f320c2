/*
 * A zero-argument Kotlin lambda that ties one conversation item to an ItemAdapter and, when run,
 * hands that item to the adapter's onItemSelected callback.
 */
package app.recycler;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackInvoker extends Lambda implements Function0 {
    public final ItemAdapter owner;
    public final conversation.ConversationEntry.Item item;

    public CallbackInvoker(
            ItemAdapter owner,
            conversation.ConversationEntry.Item item) {
        super(0);
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // The callback is read at call time, not at construction, so a later change to the
        // adapter's callback applies; when it is null nothing runs and Unit is still returned.
        final Function1<conversation.ConversationEntry.Item, Unit> onSelected =
                this.owner.onItemSelected;
        if (onSelected != null) {
            onSelected.invoke(this.item);
        }
        return Unit.INSTANCE;
    }
}
