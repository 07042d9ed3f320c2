package com.alvitec.android.home.feature.container;


import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Outer composable for the container fragment, which nests HomeStateBinding inside HomeSheetSurface.
 */
public final class HomeSurfaceContent extends Lambda implements Function2 {
    public final HomeContainerFragment host;
    public HomeSurfaceContent(HomeContainerFragment homeContainerFragment) {
        super(2);
        this.host = homeContainerFragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        if ((((Number) p1).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The theme's surface colour, read on each run, so it follows whatever value the
            // enclosing composition provides; radius 12 on the two top corners.
            HomeSurfacesKt.HomeSheetSurface((Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -842586748, true, new HomeStateBinding(host)), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
