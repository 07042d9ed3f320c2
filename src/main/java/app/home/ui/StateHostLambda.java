/*
 * A composable wrapper for two screens, chosen by kind. Kind 0 draws ModelCard for a
 * ProductHorizontalItemViewModel with a Function1 action. Any other kind draws showQrState for a
 * BitmapState with a QrActionLambda. The state and action are stored untyped and cast inside each
 * branch, so both must match the kind.
 */
package app.home.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.doa.ProductHorizontalItemViewModel;
import app.payment.summary.BitmapState;
import app.payment.summary.QrisComposablesKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class StateHostLambda extends Lambda implements Function2 {
    public final int kind;
    public final Object state;
    public final Function action;
    public final int flags;

    /**
     * Arguments are state, action, flags and kind, with the flags before the kind. For example,
     * new StateHostLambda(s, a, 0, 1) takes the QR branch with flags 0 turned into 1.
     */
    public StateHostLambda(Object obj, Function function, int i, int i2) {
        super(2);
        this.kind = i2;
        this.state = obj;
        this.action = function;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                HomeModelSectionKt.ModelCard((ProductHorizontalItemViewModel) this.state, (Function1) this.action, composer, changed);
                return Unit.INSTANCE;
            }

            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // The action is cast to Function0 and then to QrActionLambda, so any other
                // Function0 stored here throws ClassCastException on invoke.
                QrActionLambda d = (QrActionLambda) (Function0) this.action;
                QrisComposablesKt.showQrState((BitmapState) this.state, d, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
