/*
 * Lets Compose re-run ImpactImageSectionKt.ImageDismissable with the captured item, text callback,
 * close command and changed flags, using nothing but a composer.
 */
package app.home.ui;

import app.doa.DismissableItemViewModel;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class StateTextContent extends Lambda implements Function2 {
    public final DismissableItemViewModel state;
    public final Function1<String, Unit> callback;
    /**
     * The field is declared as Function0, but the constructor accepts only a StateCallbackCommand,
     * so the cast back to that type at the call always succeeds.
     */
    public final Function0<Unit> callback2;
    public final int changed;

    public StateTextContent(DismissableItemViewModel dismissableItemViewModel, Function1 function1, StateCallbackCommand stateCallbackCommand, int i) {
        super(2);
        this.state = dismissableItemViewModel;
        this.callback = function1;
        this.callback2 = stateCallbackCommand;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The stored flags with 1 ORed in, normalized by updateChangedFlags before forwarding.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ImpactImageSectionKt.ImageDismissable(this.state, (Function1) this.callback, (StateCallbackCommand) this.callback2, composer, flags);
        return Unit.INSTANCE;
    }
}
