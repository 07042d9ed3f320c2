/*
 * Composable lambda that wraps MyEvsaZaAllBody for the activity in a Surface, and skips the whole
 * group when the changed flags and the composer allow it.
 */
package com.alvitec.android.evsaza.my;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.SurfaceKt;

public final class MyEvsaZaAllScaffold extends Lambda implements Function2 {
    public final MyEvsaZaAllActivity activity;

    public MyEvsaZaAllScaffold(MyEvsaZaAllActivity myEvsaZaAllActivity) {
        super(2);
        this.activity = myEvsaZaAllActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            // The color arguments are passed as 0L here, not read from a color scheme, and the
            // body is wrapped in a composableLambda with a fixed key.
            SurfaceKt.Surface(null, null, 0L, 0L, null, 0.0f, ComposableLambdaKt.composableLambda(composer, 1041958183, true, new MyEvsaZaAllBody(this.activity)), composer, 1572864, 63);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
