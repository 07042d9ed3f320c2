/*
 * No-argument callback bound to one display item. Each invoke builds an Intent2.MoreOptionSelected
 * from the item's mimezoId, as a string, and from its isMyDua flag, then hands the intent to the
 * captured onSelect handler.
 */
package app.mimezo.ui2;

import com.alvitec.android.mimezo.model.MimezoDisplayItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import mimezo.AllMimezoViewModel.Intent2;

public final class SelectItemNameAction extends Lambda implements Function0 {
    public SelectItemNameAction(MimezoDisplayItem item, Function1 onSelect) {
        super(0);
        this.onSelect = (Function1<Intent2, Unit>) onSelect;
        this.item = item;
    }

    public final Function1<AllMimezoViewModel.Intent2, Unit> onSelect;
    public final MimezoDisplayItem item;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MimezoDisplayItem item = this.item;
        // Both fields are read when invoke runs, not when the callback is built.
        Intent2.MoreOptionSelected intent = new Intent2.MoreOptionSelected(String.valueOf(item.mimezoId), item.isMyDua);
        this.onSelect.invoke(intent);
        return Unit.INSTANCE;
    }
}
