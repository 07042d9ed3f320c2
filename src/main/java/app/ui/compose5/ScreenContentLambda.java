/*
 * Captures the arguments of one ErrorState call so the Compose runtime can rerun it later: invoke
 * receives the Composer and redraws ErrorState with the stored modifier, values and callback.
 */
package app.ui.compose5;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda extends Lambda implements Function2 {
    public final int $$changed;
    public final Modifier $modifier;
    /**
     * Holds an int, not a callback; the callback passed in is kept in $onTryAgain.
     */
    public final int $onRetry;
    public final Function0<Unit> $onTryAgain;
    public final String $subtitle;
    public final String $tagline;
    public final String $title;

    public ScreenContentLambda(Modifier modifier, int i, String str, String str2, String str3, Function0 onTryAgain, int i2) {
        super(2);
        this.$modifier = modifier;
        this.$onRetry = i;
        this.$title = str;
        this.$subtitle = str2;
        this.$tagline = str3;
        this.$onTryAgain = onTryAgain;
        // Change flags from the original call, reused on every rerun of this lambda.
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        ErrorStateKt.ErrorState(this.$modifier, this.$onRetry, this.$title, this.$subtitle, this.$tagline, this.$onTryAgain, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
