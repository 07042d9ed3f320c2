/*
 * Outer content for the active screen: it draws a ScreenSurface whose body is an
 * ActiveScreenLambda bound to the same activity, unless Compose reports that nothing changed.
 */
package com.alvitec.android.evsaza.my.active;

import composition.ComposableLambdas;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import material.ScreenSurface;

import androidx.compose.runtime.Composer;

public final class ActiveScaffoldLambda extends Lambda implements Function2 {
    public final UserActiveEvsaZaActivity activity;

    public ActiveScaffoldLambda(UserActiveEvsaZaActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // With changed = 2, 2 & 11 = 2, so if the composer is also skipping, the surface is not
        // drawn again; a value such as 3 gives 3 & 11 = 3 and forces the call.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            ScreenSurface.show(null, null, 0L, 0L, null, 0.0F, ComposableLambdas.create(composer, -976942467, new ActiveScreenLambda(this.activity)), composer, 1572864, 63);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
