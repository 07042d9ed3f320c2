/*
 * Restart callback that reruns HomeSettingSection with the captured coroutine scope, ui state and
 * event callback. The changed flags stored at creation, with the lowest bit set to force
 * recomposition, replace the integer Compose passes in.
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

public final class IslamicContentLambda extends Lambda implements Function2 {
    public final CoroutineScope scope;
    public final HomeUiState uiState;
    public final Function1<FeedAction, Unit> onEvent;
    public final int changed;

    public IslamicContentLambda(int i, CoroutineScope coroutineScopeProvider, HomeUiState homeUiState, Function1 function1) {
        super(2);
        this.scope = coroutineScopeProvider;
        this.uiState = homeUiState;
        this.onEvent = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HomeUiState homeUiState = this.uiState;
        Function1<FeedAction, Unit> function1 = this.onEvent;
        // Like SettingBottomSheetContent, HomeSettingSection takes the flags first and the
        // composer third, so the arguments follow that order rather than ending with composer and
        // flags.
        IslamicLandingSettingBottomSheetV2Kt.HomeSettingSection(updateChangedFlags, (CoroutineScope) this.scope, composer, homeUiState, function1);
        return Unit.INSTANCE;
    }
}
