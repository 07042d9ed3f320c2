/*
 * A two-argument callback that, given a Composer, calls LocationComposables.LocationContent again.
 * It passes the modifier, screen state, event handler and changed flags captured at construction.
 */
package app.location.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import com.alvitec.android.islamic.feature.location.main.LocationMainEvent;
import com.alvitec.android.islamic.feature.location.main.LocationMainEventHandler;
import com.alvitec.android.islamic.feature.location.main.LocationMainViewModel;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenRenderLambda extends Lambda implements Function2 {
    public final int flags;
    public final Modifier modifier;
    /**
     * The state reference is fixed at construction, so each re-invocation passes this same object.
     */
    public final LocationMainViewModel.LocationMainState state;
    public final Function1<LocationMainEvent, Unit> onAction;

    public ScreenRenderLambda(Modifier modifier, LocationMainViewModel.LocationMainState state, LocationMainEventHandler onAction, int flags) {
        super(2);
        this.modifier = modifier;
        this.state = state;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        ((Number) p2).intValue();
        Composer composer = (Composer) p1;
        Modifier modifier = this.modifier;
        LocationMainViewModel.LocationMainState state = this.state;
        // onAction is held as a plain event function but cast back to LocationMainEventHandler for
        // the call. The constructor only accepts a handler, so the cast holds.
        Function1 onAction = this.onAction;
        LocationComposables.LocationContent(modifier, state, (LocationMainEventHandler) onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
