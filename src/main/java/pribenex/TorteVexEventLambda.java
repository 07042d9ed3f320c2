/*
 * Stores what is needed to call TorteVexScreensKt.Screen again: the UI state, the event handler
 * and the first call's flags. It is invoked with a Composer and an int. The int is unboxed and
 * discarded, and the stored flags are sent on with their low bit set.
 */
package pribenex;

import com.alvitec.android.donation.tortevex.mainpage.main.ActivityEventLambda;
import com.alvitec.android.donation.tortevex.mainpage.main.TorteVexMainEvent;
import com.alvitec.android.donation.tortevex.mainpage.main.TorteVexMainViewModel;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TorteVexEventLambda extends Lambda implements Function2 {
    public final TorteVexMainViewModel.UiState state;
    public final Function1<TorteVexMainEvent, Unit> onEvent;
    /**
     * The flags are set once at construction. Each invoke ORs in the low bit on a copy, so the
     * field itself never changes.
     */
    public final int changed;

    public TorteVexEventLambda(TorteVexMainViewModel.UiState uiState, ActivityEventLambda onEvent, int n) {
        this.state = uiState;
        this.onEvent = onEvent;
        this.changed = n;
        super(2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ((Number) object2).intValue();
        // The handler cast cannot fail, because the constructor takes only an ActivityEventLambda.
        TorteVexScreensKt.Screen(this.state, (ActivityEventLambda) this.onEvent, (Composer) object, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
