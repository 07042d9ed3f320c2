/*
 * Restart block for a composable: each time Compose re-runs the scope, it calls
 * InitiativeUiKt.actions again with the captured action handler and the stored changed flags.
 */
package app.campaign.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

public final class ActionContentLambda extends Lambda implements Function2 {
    /**
     * Flags from the first call. invoke ORs in 1 to set the low force bit, then passes them
     * through RecomposeScopeImplKt.updateChangedFlags.
     */
    public final int $$changed;
    public final Function1<InitiativeAction, Unit> $onAction;

    public ActionContentLambda(int i, Function1 function1) {
        super(2);
        this.$onAction = function1;
        this.$$changed = i;
    }

    @Override
public final Object invoke(Object composer, Object version) {
        Composer composer2 = (Composer) composer;
        ((Number) version).intValue();
        InitiativeUiKt.actions(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer2, this.$onAction);
        return Unit.INSTANCE;
    }
}
