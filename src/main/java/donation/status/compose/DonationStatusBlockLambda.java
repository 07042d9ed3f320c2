/*
 * Recompose callback that redraws the loading view from only the caller's change flags with bit 0
 * set; LoadingView takes the adjusted flags before the composer, unlike the other screen
 * composables here.
 */
package donation.status.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

public final class DonationStatusBlockLambda extends Lambda implements Function2 {
    public final int $changed;

    public DonationStatusBlockLambda(int i) {
        super(2);
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        DonationStatusScreenKt.LoadingView(RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), composer);
        return Unit.INSTANCE;
    }
}
