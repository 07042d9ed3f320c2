/*
 * Composable body that, unless the group can be skipped, puts a HomeStateCollector for the held
 * activity inside HomeSurface as its content.
 */
package com.alvitec.android.home.feature.container;


import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Wraps HomeStateCollector for the same activity as the content lambda of Surface, with the
 * defaults for every other argument.
 */
public final class HomeScaffoldContent extends Lambda implements Function2 {
    public final HomeActivity activity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skipping needs the flags masked by 11 to be exactly 2 with a skipping composer. For
        // example, 2 or 6 skip, while 1 or 3 run the body.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            HomeSurfacesKt.HomeSurface((Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -1346895998, true, new HomeStateCollector(this.activity)), composer, 0);
        }
        return Unit.INSTANCE;
    }

    public HomeScaffoldContent(HomeActivity homeActivity) {
        super(2);
        this.activity = homeActivity;
    }
}
