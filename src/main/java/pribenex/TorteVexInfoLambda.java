/*
 * Repeats the call to TorteVexKt.showActionButton with the UI state and the flags stored at
 * construction. No event handler is captured here. Invoke takes a Composer and an int, and uses
 * only the composer.
 */
package pribenex;

import com.alvitec.android.donation.tortevex.mainpage.main.TorteVexMainViewModel;

import app.ui.layout.StateHolder;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TorteVexInfoLambda extends Lambda implements Function2 {
    public final TorteVexMainViewModel.UiState state;
    public final int changed;
    public StateHolder stateHolder;

    public TorteVexInfoLambda(TorteVexMainViewModel.UiState uiState, int n) {
        this.state = uiState;
        this.changed = n;
        super(2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ((Number) object2).intValue();
        // The arguments go as state, composer, flags. The stored flags get their low bit set and
        // pass through updateChangedFlags before the call.
        TorteVexKt.showActionButton(this.state, (Composer) object, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
