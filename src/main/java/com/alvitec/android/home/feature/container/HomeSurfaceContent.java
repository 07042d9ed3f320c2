package com.alvitec.android.home.feature.container;

import androidx.compose.material.SurfaceKt;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Outer composable for the container fragment, which nests HomeStateBinding inside V3_2.a.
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
            // The color is read from the composition local o0_2.a_6 on each run, so it follows
            // whatever value the enclosing composition provides.
            long j = ((Colors) composer.consume(ColorsKt.getLocalColors())).getSurface();
            // Radius 12 goes to the first two corner slots of O.f_2.c and 0 to the last two.
            float crRadius = 12;
            SurfaceKt.a(null, O.f_2.c(crRadius, crRadius, 0f, 0f, 12), j, 0L, null, 0f, androidx.compose.runtime.internal.ComposableLambdaKt.b(composer, -842586748, new HomeStateBinding(host)), composer, 1572864, 57);
        }
        return Unit.INSTANCE;
    }
}
