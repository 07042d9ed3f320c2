/*
 * Composable lambda that draws a Surface filled with the surface color of the current
 * LocalColorScheme, with EvsaZaStatusContent for the activity placed inside it. The Surface is
 * built only when the changed flags and the composer do not allow skipping.
 */
package com.alvitec.android.evsaza.donationstatus;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.compose.lambdas.ColorScheme;
import app.compose.lambdas.LocalColorScheme;
import androidx.compose.material.SurfaceKt;

public final class EvsaZaStatusContent2 extends Lambda implements Function2 {
    public final EvsaZaStatusActivity activity;

    public EvsaZaStatusContent2(EvsaZaStatusActivity evsaZaStatusActivity) {
        super(2);
        this.activity = evsaZaStatusActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            // The color is read through composer.consume, so a different LocalColorScheme supplied
            // higher in the tree changes this Surface.
            SurfaceKt.Surface(null, null, ((ColorScheme) composer.consume(LocalColorScheme.local)).surfaceColor(), 0L, null, 0.0f, ComposableLambdaKt.composableLambda(composer, 1216556831, true, new EvsaZaStatusContent(this.activity)), composer, 1572864, 59);
        } else {
            // Skipping reuses the output of the previous composition for this group, so the
            // Surface and its content keep what they last showed.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
