/*
 * No-argument callback bound to one display item. On each invoke it sends a new
 * Intent2.SeeReportedMimezo to the captured onSelect handler, carrying the item's mimezoId as a
 * string.
 */
package app.mimezo.ui2;

import com.alvitec.android.mimezo.model.MimezoDisplayItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import mimezo.AllMimezoViewModel.Intent2;

public final class SelectItemIdAction extends Lambda implements Function0 {
    public SelectItemIdAction(MimezoDisplayItem item, Function1 onSelect) {
        super(0);
        this.onSelect = (Function1<Intent2, Unit>) onSelect;
        this.item = item;
    }

    public final Function1<AllMimezoViewModel.Intent2, Unit> onSelect;
    public final MimezoDisplayItem item;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // String.valueOf turns the id into text, so an id of 42, for example, becomes "42".
        Intent2.SeeReportedMimezo item = new Intent2.SeeReportedMimezo(String.valueOf(this.item.mimezoId));
        this.onSelect.invoke(item);
        return Unit.INSTANCE;
    }
}
