/*
 * No-argument callback bound to one display item. Each invoke wraps that item in a new
 * Intent2.ShareMimezo, sends it to the captured onSelect handler and returns Unit.
 */
package app.mimezo.ui2;

import com.alvitec.android.mimezo.model.MimezoDisplayItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import mimezo.AllMimezoViewModel.Intent2;

public final class SelectItemAction extends Lambda implements Function0 {
    public SelectItemAction(MimezoDisplayItem mimezoDisplayItem, Function1 onSelect) {
        super(0);
        this.onSelect = (Function1<Intent2, Unit>) onSelect;
        this.item = mimezoDisplayItem;
    }

    public final Function1<AllMimezoViewModel.Intent2, Unit> onSelect;
    public final MimezoDisplayItem item;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A fresh intent is built on every call, but the item reference is always the one captured
        // at construction.
        Intent2.ShareMimezo mimezoDisplayItem = new Intent2.ShareMimezo(item);
        this.onSelect.invoke(mimezoDisplayItem);
        return Unit.INSTANCE;
    }
}
