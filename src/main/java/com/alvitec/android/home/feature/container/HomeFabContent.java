package com.alvitec.android.home.feature.container;

import androidx.compose.material.SurfaceKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Wraps HomeRefreshCollector for the tab fragment as the content of V3_2.a, with null or zero for
 * every other argument.
 */
public final class HomeFabContent extends Lambda implements Function2 {
    public final HomeContainerFragment2 host;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips when no input changed and the composer may skip.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SurfaceKt.a(null, null, 0L, 0L, null, 0.0f, androidx.compose.runtime.internal.ComposableLambdaKt.b(composer, 422171118, new HomeRefreshCollector(this.host)), composer, 1572864, 63);
        }
        return Unit.INSTANCE;
    }

    public HomeFabContent(HomeContainerFragment2 fragment) {
        super(2);
        this.host = fragment;
    }
}
