/*
 * Takes a composer and calls PlaceholderScreens.PlaceholderLayout again, passing a changed mask
 * built from the mask saved at construction. Arity two matches the composer-plus-int call shape.
 */
package app.payment.account;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class SummaryHeaderLambda extends Lambda implements Function2 {
    public final int $$changed;

    public SummaryHeaderLambda(int i2) {
        super(2);
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            ((Number) obj2).intValue();
            // The lowest bit is set before adjustment, so a saved 0 is passed on as 1.
            int $$changed2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
            PlaceholderScreens.PlaceholderLayout(composer, $$changed2);
        return Unit.INSTANCE;
    }
}
