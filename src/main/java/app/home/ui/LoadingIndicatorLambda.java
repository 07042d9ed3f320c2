/*
 * Draws the EmptyState composable of the campaign section; its only state is the flags supplied at
 * construction.
 */
package app.home.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LoadingIndicatorLambda extends Lambda implements Function2 {
    public final int flags;

    public LoadingIndicatorLambda(int i) {
        super(2);
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Flags reach EmptyState with bit 0 set; for example, a stored 6 goes into
        // updateChangedFlags as 7.
        CampaignSectionKt.EmptyState(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
