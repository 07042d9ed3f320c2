/*
 * Restart callback for PaymentStatusKt.TitleCard. On invoke it calls TitleCard again with the
 * supplied Composer and the captured flags, with the lowest bit set.
 */
package donation.streak.paymentstatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentLambda extends Lambda implements Function2 {
    public final int $$changed;

    public ContentLambda(int i) {
        super(2);
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Number)obj2).intValue();
        // TitleCard takes the flags before the Composer, the reverse of the other restart calls in
        // this package.
        PaymentStatusKt.TitleCard(RecomposeScopeImplKt.updateChangedFlags((int)(this.$$changed | 1)), composer);
        return Unit.INSTANCE;
    }
}
