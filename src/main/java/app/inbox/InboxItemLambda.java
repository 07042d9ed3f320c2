/*
 * Holds one inbox row's item, display index and click callback so that MessageItem can be called
 * again for that row with only a Composer and a changed value.
 */
package app.inbox;

import androidx.compose.runtime.Composer;

import inbox.news.InboxMessageItem;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InboxItemLambda extends Lambda implements Function2 {
    public final Function0<Unit> $onClick;
    public final InboxMessageItem $item;
    public final Integer $itemIndex;
    public final int $flags;

    /**
     * Arguments arrive as item, index, click handler, then flags, which is also the order
     * MessageItem receives them in invoke.
     */
    public InboxItemLambda(InboxMessageItem inboxMessageItem, Integer num, Function0 function0, int i) {
        super(2);
        this.$item = inboxMessageItem;
        this.$itemIndex = num;
        this.$onClick = function0;
        this.$flags = i;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer$ = (Composer) composer;
        ((Number) changed).intValue();
        // The incoming changed value is ignored. Only the captured flags, with bit 0 forced on and
        // passed through updateChangedFlags, reach MessageItem.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
        MessageItemKt.MessageItem(this.$item, this.$itemIndex, this.$onClick, composer$, $changed);
        return Unit.INSTANCE;
    }
}
