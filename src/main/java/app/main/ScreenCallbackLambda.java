/*
 * A restart callback for the swipe-up hint. When it is invoked, it calls
 * SwipeOverlayKt.SwipeUpHint again with the stored action and the stored changed flags.
 */
package app.main;

import androidx.compose.runtime.Composer;

import com.alvitec.android.ui.main.MainActivityInitAction;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenCallbackLambda extends Lambda implements Function2 {
    public final Function0<Unit> $callback;
    public final int $$changed;
    public ScreenCallbackLambda(MainActivityInitAction mainActivityInitAction, int i) {
        super(2);
        // The constructor only accepts a MainActivityInitAction, so the cast back to it in
        // invoke() always holds.
        this.$callback = mainActivityInitAction;
        this.$$changed = i;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The lowest bit is set on the stored flags before updateChangedFlags converts them for
        // the new call.
        SwipeOverlayKt.SwipeUpHint((MainActivityInitAction) this.$callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
