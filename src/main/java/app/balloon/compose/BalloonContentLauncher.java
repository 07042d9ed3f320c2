/*
 * Holds a modifier, a composable lambda and an int, and on each invoke passes them with the
 * supplied Composer to ProfileItem2.balloonContent, then returns Unit.
 */
package app.balloon.compose;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BalloonContentLauncher implements Function2 {
    public final Modifier balloonView;
    public final Function2 content;
    public final int widthPx;

    public BalloonContentLauncher(Modifier balloonView, ComposableLambda density, int widthPx) {
        this.balloonView = balloonView;
        // The constructor's density argument is stored as content; its declared type is
        // ComposableLambda, which the cast in invoke relies on.
        this.content = density;
        this.widthPx = widthPx;
    }

    @Override
    public final Object invoke(Object _composer, Object _changed) {
        Composer composer = (Composer) _composer;
        ((Number) _changed).getClass();
        // The low bit is forced on, so widthPx 0 becomes 1 and 4 becomes 5 before
        // updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.widthPx | 1);
        ProfileItem2.balloonContent(this.balloonView, (ComposableLambda) content, composer, flags);
        return Unit.INSTANCE;
    }
}
