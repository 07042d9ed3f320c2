/*
 * Calls TermAndConditionContent.NumberedDescriptionItem again with the flags value and title
 * captured at construction each time it is invoked with a Composer.
 */
package app.insurance.compose;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FormTitleContent extends Lambda implements Function2 {
    public final int flags;
    public final String title;
    public final int changed;

    public FormTitleContent(int flags, String title, int changed) {
        super(2);
        this.flags = flags;
        this.title = title;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The argument order differs from the fields: the derived change flags, the captured
        // changed with its lowest bit set, go second, and the title goes last after the composer.
        TermAndConditionContent.NumberedDescriptionItem(flags,
                changed,
                composer,
                title);
        return Unit.INSTANCE;
    }
}
