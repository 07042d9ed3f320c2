/*
 * Re-runs one of two composables with a stored item and a Function1 action callback. Kind 0 calls
 * MenuSectionKt.renderSection with a ProductVerticalItemViewModel, and any other kind calls
 * SummaryComposablesKt.HomeButton with a BackToHomeButtonItemViewModel. Both calls get changed
 * with bit 0 forced on through updateChangedFlags.
 */
package app.home.ui;

import app.doa.ProductVerticalItemViewModel;
import app.payment.instructions.SummaryComposablesKt;
import app.payment.item.BackToHomeButtonItemViewModel;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ContentLambdaA extends Lambda implements Function2 {
    /**
     * Branch selector; only 0 is special, and every other value picks the home button.
     */
    public final int kind;
    /**
     * Cast in invoke to the type its branch expects, so it must match kind or a ClassCastException
     * follows.
     */
    public final Object item;
    public final Function1 onAction;
    public final int changed;

    public ContentLambdaA(Object obj, Function1 function1, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.item = obj;
        this.onAction = function1;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (kind) {
            case 0:
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MenuSectionKt.renderSection((ProductVerticalItemViewModel) this.item, this.onAction, composer, flags);
                return Unit.INSTANCE;
            default:
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SummaryComposablesKt.HomeButton((BackToHomeButtonItemViewModel) this.item, this.onAction, composer, flags2);
                return Unit.INSTANCE;
        }
    }
}
