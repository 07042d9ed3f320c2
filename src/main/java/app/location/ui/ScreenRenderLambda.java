package app.location.ui;

import K8.g_2;

import a0.l_2;

import androidx.compose.ui.e_2;

import com.alvitec.android.islamic.feature.location.main.LocationMainEvent;
import com.alvitec.android.islamic.feature.location.main.LocationMainEventHandler;
import com.alvitec.android.islamic.feature.location.main.LocationMainViewModel;

import ip.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Renders LocationContent from the modifier, state and handler captured at construction. The
 * fields are final, so a newer state needs a new instance.
 */
public final class ScreenRenderLambda extends s_2 implements Function2 {
    public final int flags;
    public final e_2 modifier;
    public final LocationMainViewModel.LocationMainState state;
    public final Function1<LocationMainEvent, Unit> onAction;

    public ScreenRenderLambda(e_2 modifier, LocationMainViewModel.LocationMainState state, LocationMainEventHandler onAction, int flags) {
        super(2);
        this.modifier = modifier;
        this.state = state;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        ((Number) p2).intValue();
        l_2 composer = (l_2) p1;
        e_2 modifier = this.modifier;
        LocationMainViewModel.LocationMainState state = this.state;
        Function1 onAction = this.onAction;
        // onAction is stored as a Function1 but cast back to LocationMainEventHandler, and flags
        // get their lowest bit set.
        LocationComposables.LocationContent(modifier, state, (LocationMainEventHandler) onAction, composer, g_2.j(this.flags | 1));
        return Unit.INSTANCE;
    }
}
