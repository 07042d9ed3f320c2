/*
 * Calls TermAndConditionContent.TermsBody again with the index, term item and selected flag
 * captured at construction whenever it is invoked with a Composer.
 */
package app.insurance.compose;

import app.insurance.display.DisplayTermAndCondition;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FormItemContent extends Lambda implements Function2 {
    public final int index;
    public final DisplayTermAndCondition item;
    public final boolean selected;
    public final int changed;

    public FormItemContent(int index, DisplayTermAndCondition item, boolean selected, int changed) {
        super(2);
        this.index = index;
        this.item = item;
        this.selected = selected;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The captured flags get the lowest bit set before updateChangedFlags, for example 2 | 1 =
        // 3, and the result becomes TermsBody's last argument.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TermAndConditionContent.TermsBody(index,
                item,
                selected,
                composer,
                changed);
        return Unit.INSTANCE;
    }
}
