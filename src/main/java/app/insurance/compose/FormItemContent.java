package app.insurance.compose;

import app.insurance.display.DisplayTermAndCondition;
import ip.s_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls TermsBody again for one term item, passing its index, selected and the captured changed
 * with bit 0 set. The caller's own flags are ignored.
 */
public final class FormItemContent extends s_2 implements Function2 {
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
        a0.l_2 composer = (a0.l_2) obj;
        ((Number) obj2).intValue();
        int changed = K8.g_2.j(this.changed | 1);
        TermAndConditionContent.TermsBody(index,
                item,
                selected,
                composer,
                changed);
        return Unit.INSTANCE;
    }
}
