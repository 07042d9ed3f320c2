/*
 * Composable body that, when not skipped, nests an IslamicContentCollector for the held activity
 * inside HomeSurface, the same surface HomeScaffoldContent uses.
 */
package com.alvitec.android.home.feature.islamic;

import com.alvitec.android.home.feature.container.HomeSurfacesKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Wraps IslamicContentCollector as the content of Surface, with the defaults for every other
 * argument, in the same shape as HomeScaffoldContent.
 */
public final class IslamicScaffoldContent extends Lambda implements Function2 {
    public final IslamicLandingActivity activity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // composableLambda gets a fixed key, so the wrapped collector keeps one composition
            // group across recompositions while its block is replaced by the newly built
            // collector.
            HomeSurfacesKt.HomeSurface((Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 1816584379, true, new IslamicContentCollector(this.activity)), composer, 0);
        }
        return Unit.INSTANCE;
    }

    public IslamicScaffoldContent(IslamicLandingActivity islamicLandingActivity) {
        super(2);
        this.activity = islamicLandingActivity;
    }
}
