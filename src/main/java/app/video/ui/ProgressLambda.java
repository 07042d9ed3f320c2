package app.video.ui;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ProgressLambda extends Lambda implements Function2 {
    public final int $$changed;

    public ProgressLambda(int i) {
        super(2);
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The composer comes first and the flags second, as in the other lambdas here.
        VideoFooterShimmerKt.ShimmerVideoFooter((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
