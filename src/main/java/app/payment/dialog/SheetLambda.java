/*
 * A recompose callback that renders one filter option row again from the captured Filter, its
 * boolean flag and its click action. It passes the stored changed flags, with the lowest bit set,
 * through updateChangedFlags.
 */
package app.payment.dialog;

import app.campaign.model2.Filter;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SheetLambda extends Lambda implements Function2 {
    public final int $$changed;
    public final Filter $sheetState;
    public final boolean $isVisible;
    /**
     * Only a ClickEventAction is ever stored here, since the constructor takes no other type, and
     * invoke casts it back to that type.
     */
    public final Function0<Unit> $onDismiss;

    public SheetLambda(Filter $sheetState, boolean $isVisible, ClickEventAction $onDismiss, int $changed) {
        super(2);
        this.$sheetState = $sheetState;
        this.$isVisible = $isVisible;
        this.$onDismiss = $onDismiss;
        this.$$changed = $changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The int argument is ignored; the flags stored at construction are used instead.
     */
    public final void invoke(Composer composer, int i) {
        FilterUiKt.FilterOptionRow(this.$sheetState, this.$isVisible, (ClickEventAction) this.$onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }

}
