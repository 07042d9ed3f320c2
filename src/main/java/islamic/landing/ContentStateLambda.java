/*
 * Restart callback that recomposes SettingBottomSheetContent with the ui state, coroutine scope
 * and event callback it captured. Compose calls it with a composer, and it passes the changed
 * flags stored at creation onward instead of the integer it is given, so the rerun sees the same
 * argument state as the first call.
 */
package islamic.landing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.alvitec.android.home.feature.container.HomeViewModel.HomeUiState;

import app.doa.FeedAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.CoroutineScope;

public final class ContentStateLambda extends Lambda implements Function2 {
    public final HomeUiState uiState;
    public final CoroutineScope scope;
    public final Function1<FeedAction, Unit> onEvent;
    public final int changed;

    public ContentStateLambda(int i, CoroutineScope coroutineScopeProvider, HomeUiState homeUiState, Function1 function1) {
        super(2);
        this.uiState = homeUiState;
        this.scope = coroutineScopeProvider;
        this.onEvent = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Setting the lowest bit on the saved flags before updateChangedFlags marks the call as a
        // forced recomposition.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HomeUiState homeUiState = this.uiState;
        Function1<FeedAction, Unit> function1 = this.onEvent;
        IslamicLandingSettingBottomSheetV2Kt.SettingBottomSheetContent(updateChangedFlags, (CoroutineScope) this.scope, composer, homeUiState, function1);
        return Unit.INSTANCE;
    }
}
