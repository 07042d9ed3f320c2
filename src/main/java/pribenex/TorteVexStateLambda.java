/*
 * Presents a repeat call of TorteVexScreensKt.MainContent as a function of a Composer and an int.
 * It keeps the UI state, a ContentState, the event handler and the first call's flags. Each invoke
 * ignores the value of the int and sends the stored flags on with their low bit set, through
 * updateChangedFlags.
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

public final class TorteVexStateLambda extends Lambda implements Function2 {
    public final TorteVexMainViewModel.UiState state;
    /**
     * Holds the ContentState that MainContent receives second, between the state and the handler.
     */
    public final ContentState viewModel;
    public final Function1<TorteVexMainEvent, Unit> onEvent;
    public final int changed;

    public TorteVexStateLambda(TorteVexMainViewModel.UiState uiState, ContentState contentState, ActivityEventLambda onEvent, int n) {
        this.state = uiState;
        this.viewModel = contentState;
        this.onEvent = onEvent;
        this.changed = n;
        super(2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ((Number) object2).intValue();
        // The handler cast always succeeds, because the constructor accepts only an
        // ActivityEventLambda.
        TorteVexScreensKt.MainContent(this.state, this.viewModel, (ActivityEventLambda) this.onEvent, (Composer) object, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
