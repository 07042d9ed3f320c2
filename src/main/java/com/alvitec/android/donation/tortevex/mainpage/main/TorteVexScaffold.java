/*
 * Holds the activity's event callback and the state holder, and on each run passes both unchanged
 * to a new TorteVexBodyContent. That body is wrapped in a composable lambda so Surface can compose
 * it as its content.
 */
package com.alvitec.android.donation.tortevex.mainpage.main;

import app.compose.lambdas.ColorScheme;
import app.compose.lambdas.LocalColorScheme;
import androidx.compose.material3.SurfaceKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Outer layer of the streak recovery page: a Surface in the theme's background colour around
 * TorteVexBodyContent.
 */
public final class TorteVexScaffold extends Lambda implements Function2 {
    public final Function1<TorteVexMainEvent, Unit> callback;
    public final State<TorteVexMainViewModel.State> stateHolder;

    public TorteVexScaffold(ActivityEventLambda callback, MutableState stateHolder) {
        super(2);
        this.callback = callback;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the masked changed flags equal 2 and the composer may skip, skipToGroupEnd keeps
        // the earlier output, and no new Surface or body is built.
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The background colour is read from LocalColorScheme on each run, so it follows the
            // theme provided higher in the tree.
            SurfaceKt.Surface(null, null, ((ColorScheme) composer.consume(LocalColorScheme.key)).background(), 0L, null, 0.0F,
                    ComposableLambdaKt.composableLambda(composer, 990592007, true, new TorteVexBodyContent((ActivityEventLambda) callback, (MutableState) stateHolder)),
                    composer, 1572864, 59);
        }
        return Unit.INSTANCE;
    }
}
