/*
 * Composable lambda that calls MimezoScreensKt.ReportActions again for one display item, with the
 * onSelect handler and flags it captured. A later call can therefore repeat the same drawing
 * without the code that created it.
 */
package app.mimezo.ui2;

import com.alvitec.android.mimezo.model.MimezoDisplayItem;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

import mimezo.AllMimezoViewModel.Intent2;

public final class ItemContent extends Lambda implements Function2 {
    public ItemContent(MimezoDisplayItem item, Function1 onSelect, int flags) {
        super(2);
        this.item = item;
        this.onSelect = (Function1<Intent2, Unit>) onSelect;
        this.flags = flags;
    }

    public final Function1<AllMimezoViewModel.Intent2, Unit> onSelect;
    public final MimezoDisplayItem item;
    public final int flags;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The composer comes from the first argument, and the stored flags have their low bit set
        // and pass through updateChangedFlags before ReportActions receives them.
        MimezoScreensKt.ReportActions(item, onSelect, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
