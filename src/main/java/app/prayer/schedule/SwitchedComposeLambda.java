/*
 * Composable lambda that calls one of two screens again with the same captured callback and change
 * flags: variant 0 restarts BackButton, and any other variant restarts WalletBalanceErrorContent.
 * Both branches force the call by ORing in the low flag bit before updateChangedFlags.
 */
package app.prayer.schedule;

import app.donation.ui.EvsaZaStatusScreenKt;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class SwitchedComposeLambda extends Lambda implements Function2 {
    public final int variant;
    public final Function0 content;
    public final int changed;

    /**
     * Arguments arrive as callback, flags, variant, so the second parameter is the flag word and
     * the third picks the branch.
     */
    public SwitchedComposeLambda(Function0 function0, int i, int i2) {
        super(2);
        this.variant = i2;
        this.content = function0;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.variant) {
            case 0:
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PrayerScreenKt.BackButton(this.content, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                int i = this.changed;
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                EvsaZaStatusScreenKt.WalletBalanceErrorContent(this.content, composer, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
