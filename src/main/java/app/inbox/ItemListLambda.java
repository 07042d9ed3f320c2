/*
 * Renders one entry of a lazy inbox list. It picks the message at the given index and builds or
 * reuses its click handler. It then draws it with MessageItem, unless Compose reports nothing
 * changed and allows skipping. The captured list must stay indexable by every index the list scope
 * passes in.
 */
package app.inbox;

import layout.ItemKey;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function4;

import inbox.news.InboxMessageItem;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemListLambda extends Lambda implements Function4 {
    public final List $items;
    public final Function1 $onEvent;

    public ItemListLambda(List list, Function1 function1) {
        this.$items = list;
        this.$onEvent = function1;
        super(4);
    }

    @Override
    public final Object invoke(Object $this$items, Object index, Object composer, Object changed) {
        ItemKey $this$items$iv = (ItemKey) $this$items;
        int index$iv = ((Number) index).intValue();
        Composer $composer = (Composer) composer;
        int $changed = ((Number) changed).intValue();
        int $dirty;
        // When the caller left the scope's change bits (mask 14) unset, the scope is checked
        // directly. A changed instance records 4, an unchanged one records 2.
        if (($changed & 14) == 0) {
            $dirty = ($composer.changedInstance($this$items$iv) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Skips recomposition when neither the item scope nor the index changed
        if (((($changed & 112) == 0 ? $dirty | ($composer.changed(index$iv) ? 32 : 16) : $dirty) & 731) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            InboxMessageItem item = (InboxMessageItem) this.$items.get(index$iv);
            $composer.startReplaceGroup(807201862);
            // The item is taken at the zero-based index, but MessageItem receives the next number.
            // Index 0 therefore shows the first message with itemIndex 1.
            index$iv++;
            Integer itemIndex = index$iv;
            $composer.startReplaceGroup(807201954);
            Function1 onEvent = this.$onEvent;
            // The stored handler is replaced when either the callback or the item is a different
            // instance, or when nothing has been stored yet. Otherwise the same ItemClickLambda is
            // reused across recompositions.
            boolean invalid = $composer.changedInstance(onEvent) | $composer.changedInstance(item);
            Object onClickValue = $composer.rememberedValue();
            if (invalid || onClickValue == Composer.Companion.getEmpty()) {
                onClickValue = new ItemClickLambda(onEvent, item);
                $composer.updateRememberedValue(onClickValue);
            }
            Function0 onClick = (Function0) onClickValue;
            $composer.endReplaceGroup();
            // Flags of 0 are passed, so MessageItem decides for itself whether its inputs changed.
            MessageItemKt.MessageItem(item, itemIndex, onClick, $composer, 0);
            $composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
