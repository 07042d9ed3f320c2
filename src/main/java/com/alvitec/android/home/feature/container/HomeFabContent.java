/*
 * Composable body that, unless recomposition can be skipped, places a HomeRefreshCollector for the
 * held fragment inside HomeSurface as its content lambda.
 */
package com.alvitec.android.home.feature.container;


import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Wraps HomeRefreshCollector for the tab fragment as the content of Surface, with the defaults for
 * every other argument.
 */
public final class HomeFabContent extends Lambda implements Function2 {
    public final HomeContainerFragment2 host;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The mask 11 keeps bits 0, 1 and 3 of the flags. Only a result of exactly 2 with a
        // skipping composer jumps past the body, so flags 6 skip while flags 3 run it.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            HomeSurfacesKt.HomeSurface((Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 422171118, true, new HomeRefreshCollector(this.host)), composer, 0);
        }
        return Unit.INSTANCE;
    }

    public HomeFabContent(HomeContainerFragment2 fragment) {
        super(2);
        this.host = fragment;
    }
}
