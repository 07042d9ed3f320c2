/*
 * Callback that calls an ElmeLinScreens notice composable, passing $$changed as its int argument
 * and a mask built from $retryCount.
 */
package app.ixbezo;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableWithIntArg extends Lambda implements Function2 {
    public H.r_2 scope;
    public final int $$changed;
    public final int $retryCount;

    /**
     * The first argument becomes the composable's int parameter and the second becomes the changed
     * mask, so swapping them at a call site changes both the value passed and the skip logic.
     */
    public ComposableWithIntArg(int i, int i2) {
        super(2);
        this.$$changed = i;
        this.$retryCount = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$retryCount | 1);
        ElmeLinScreens.XenditSupportNotice(this.$$changed, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
