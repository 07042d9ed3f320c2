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
        // The flags come first and the composer second, unlike the other lambdas here.
        VideoFooterShimmerKt.ShimmerVideoFooter(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
