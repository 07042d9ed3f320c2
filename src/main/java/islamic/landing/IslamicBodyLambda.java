/*
 * Restart callback for the setting sheet content: it stores the ui state, coroutine scope, modal
 * sheet state, event handler and changed flags, and on each call recomposes
 * IslamicSettingSheetContent with them. The flags saved at creation, with the lowest bit set to
 * force the call, replace the integer Compose passes in, so the rerun sees the same argument state
 * as the call that registered it.
 */
package islamic.landing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.alvitec.android.home.feature.container.HomeViewModel.HomeUiState;
import com.alvitec.android.home.feature.islamic.IslamicLandingUiEventHandler;

import app.doa.FeedAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import material.ModalSheetState;

import kotlinx.coroutines.CoroutineScope;

public final class IslamicBodyLambda extends Lambda implements Function2 {
    public final HomeUiState uiState;
    public final CoroutineScope scope;
    public final ModalSheetState sheetState;
    public final Function1<FeedAction, Unit> onEvent;
    public final int changed;

    public IslamicBodyLambda(HomeUiState homeUiState, CoroutineScope coroutineScopeProvider, ModalSheetState modalSheetState, IslamicLandingUiEventHandler islamicLandingUiEventHandler, int i) {
        super(2);
        this.uiState = homeUiState;
        this.scope = coroutineScopeProvider;
        this.sheetState = modalSheetState;
        this.onEvent = islamicLandingUiEventHandler;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HomeUiState homeUiState = this.uiState;
        Function1 function1 = this.onEvent;
        // The handler is stored as a plain Function1 and cast back here; the constructor accepts
        // only an IslamicLandingUiEventHandler, which keeps this cast from failing.
        IslamicLandingSettingBottomSheetKt.IslamicSettingSheetContent(homeUiState, (CoroutineScope) this.scope, this.sheetState, (IslamicLandingUiEventHandler) function1, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
