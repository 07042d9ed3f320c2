/*
 * Outer content of the detail screen: it draws a ScreenSurface tinted with the color from the
 * current ThemeColors and fills it with a DetailContentLambda for the same activity, unless
 * Compose reports that nothing changed.
 */
package com.alvitec.android.evsaza.my.detail;

import composition.ComposableLambdas;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import material.ScreenSurface;
import material.ThemeColorLocals;
import material.ThemeColors;

import androidx.compose.runtime.Composer;

public final class DetailScaffoldLambda extends Lambda implements Function2 {
    public final MyEvsaZaDetailActivity activity;

    public DetailScaffoldLambda(MyEvsaZaDetailActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            // The color is read through composer.consume of ThemeColorLocals.current, so the
            // surface color follows that composition local's value at the time of composition.
            ScreenSurface.show(null, null, ((ThemeColors) composer.consume(ThemeColorLocals.current)).getColor(), 0L, null, 0.0F, ComposableLambdas.create(composer, 2087832762, new DetailContentLambda(this.activity)), composer,
                    1572864, 59);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
