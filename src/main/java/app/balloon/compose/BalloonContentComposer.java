/*
 * Captures a modifier, a BalloonDialog.State, a key, two callbacks, two composable lambdas and two
 * ints, and on each invoke replays them with the given Composer into ProfileItem2.viewModel. The
 * fields are final and set once in the constructor, so every invoke passes the same arguments.
 */
package app.balloon.compose;

import androidx.compose.ui.Modifier;

import app.ui.balloon.BalloonDialog;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BalloonContentComposer implements Function2 {
    public final Modifier balloonView;
    public final BalloonDialog.State contentState;
    public final Object key;
    public final Function1 onDismiss;
    public final Function1 onClick;
    public final Function2 content;
    /**
     * Declared as Function3 but always holds the ComposableLambda the constructor requires, which
     * is why the cast in invoke succeeds.
     */
    public final Function3 density;
    public final int widthPx;
    public final int heightPx;

    public BalloonContentComposer(Modifier balloonView, BalloonDialog.State contentState, Object key, Function1 onDismiss, Function1 onClick,
                           Function2 content, ComposableLambda density, int widthPx, int heightPx) {
        this.balloonView = balloonView;
        this.contentState = contentState;
        this.key = key;
        this.onDismiss = onDismiss;
        this.onClick = onClick;
        this.content = content;
        this.density = density;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
    }

    @Override
    public final Object invoke(Object _composer, Object _changed) {
        Composer composer = (Composer) _composer;
        ((Number) _changed).getClass();
        // widthPx is ORed with 1 before updateChangedFlags, so widthPx 6 goes in as 7; heightPx is
        // passed through unchanged as the last argument.
        ProfileItem2.viewModel(this.balloonView, this.contentState, this.key, onDismiss, onClick, content, (ComposableLambda) density, composer, RecomposeScopeImplKt.updateChangedFlags(widthPx | 1), heightPx);
        return Unit.INSTANCE;
    }
}
