/*
 * Restart callback for two composables that take no arguments of their own. Only the change flags
 * and a variant number are stored, and the variant picks which composable is redrawn.
 */
package inbox.ui2;

import app.help.ui.HelpScreenComposables;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class DualComposeWrapper extends Lambda implements Function2 {
    public final int changedFlags;
    public final int variant;

    /**
     * The flags come first and the variant second. For example, new DualComposeWrapper(0, 1) draws
     * AccountHelpDescription, and its flags become 1 once the lowest bit is set.
     */
    public DualComposeWrapper(int i, int i2) {
        super(2);
        this.variant = i2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // 0 draws LoadingState, and every other variant draws AccountHelpDescription. Both get
        // the flags with bit 1 set: LoadingState after the composer, AccountHelpDescription before it.
        switch (this.variant) {
            case 0:
                InboxComposablesKt.LoadingState((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                HelpScreenComposables.AccountHelpDescription(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), (Composer) obj);
                return Unit.INSTANCE;
        }
    }
}
