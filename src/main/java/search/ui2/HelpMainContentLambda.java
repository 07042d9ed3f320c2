/*
 * Given a Composer and a number, re-runs one of two composables with its captured callback and
 * changed flags. Kind 0 calls CampaignSectionsKt.ResultErrorState, and any other kind calls
 * HelpSections.HelpScreen.
 */
package search.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.help.ui.HelpSections;
import com.alvitec.android.help.main.HelpEffectHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class HelpMainContentLambda extends Lambda implements Function2 {
    // Selects which of the shared composable bodies this instance runs.
    public final int $kind;
    public final Function1 $onAction;
    public final int $$changed;

    /**
     * Parameter order is callback, changed flags, then kind.
     */
    public HelpMainContentLambda(Function1 function1, int i, int i2) {
        super(2);
        this.$kind = i2;
        this.$onAction = function1;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int $changed;
        switch (this.$kind) {
            case 0:
                ((Number) obj2).intValue();
                // The numeric argument is discarded. The low bit is set on the captured flags
                // before updateChangedFlags adjusts them for this call.
                $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                CampaignSectionsKt.ResultErrorState($changed, (Composer) obj, this.$onAction);
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // The callback is cast to HelpEffectHandler, so an instance with a non-zero kind
                // must hold one, or a ClassCastException is thrown.
                HelpSections.HelpScreen((HelpEffectHandler) this.$onAction, (Composer) obj, $changed);
                return Unit.INSTANCE;
        }
    }
}
