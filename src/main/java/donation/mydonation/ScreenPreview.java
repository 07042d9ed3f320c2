/*
 * A restart lambda that re-runs divider with the flags captured at construction and ignores the
 * flags the composer passes in.
 */
package donation.mydonation;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenPreview extends Lambda implements Function2 {
    public final int changed;

    public ScreenPreview(int i) {
        super(2);
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Setting bit 0 before updateChangedFlags turns a stored 4 into 5 and leaves a stored 5 as
        // 5.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // divider takes the flags before the composer, the reverse of the other restart calls in
        // this package.
        MyDonationComposablesKt.divider(updateChangedFlags, composer);
        return Unit.INSTANCE;
    }
}
