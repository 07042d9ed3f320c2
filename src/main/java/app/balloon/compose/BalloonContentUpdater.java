/*
 * Calls owner.content with the Composer it receives and the stored change flags, with the low bit
 * forced on. The int passed to invoke is unboxed and then ignored.
 */
package app.balloon.compose;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BalloonContentUpdater implements Function2 {
    public final CampaignTypeMapper owner;
    public final int changed;

    /**
     * Argument order is flags first, then owner.
     */
    public BalloonContentUpdater(int i, CampaignTypeMapper balloonState) {
        this.owner = balloonState;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Number) arg2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        this.owner.content(flags, composer);
        return Unit.INSTANCE;
    }
}
