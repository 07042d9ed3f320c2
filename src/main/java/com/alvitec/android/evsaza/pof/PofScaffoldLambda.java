/*
 * An outer composable body for the POF activity: it reads the current ColorScheme from the
 * LocalColorScheme composition local and draws a Container. The Container's color argument is that
 * scheme's background, and its content is a PofContentLambda for the same activity, wrapped as a
 * composable lambda.
 */
package com.alvitec.android.evsaza.pof;

import app.compose.lambdas.ColorScheme;
import app.compose.lambdas.ContainerKt;
import app.compose.lambdas.LocalColorScheme;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PofScaffoldLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final EvsaZaPOFActivity $activity;

    public PofScaffoldLambda(EvsaZaPOFActivity evsaZaPOFActivity) {
        super(2);
        this.$activity = evsaZaPOFActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        ColorScheme colors;
        Composer composer2 = composer;
        // This uses the same skip rule as the other bodies: masked flags equal to 2, together with
        // a composer that allows skipping, leave the previous output in place.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer2.skipToGroupEnd();
            return;
        }
        colors = (ColorScheme) composer2.consume(LocalColorScheme.localColors);
        // The content wrapper is keyed by a fixed integer, so the composer can match it across
        // recompositions even though a new PofContentLambda is built on each run.
        ContainerKt.Container(null, null, colors.getBackground(), 0L, null, 0.0f, ComposableLambdaKt.composableLambda(composer2, 1307206104, true, new PofContentLambda(this.$activity)), composer, 1572864, 59);
    }
}
