/*
 * Calls NotificationSettingSection again with the coroutine scope, home UI state and event
 * callback captured at construction, and returns Unit.
 */
package islamic.landing;

import app.doa.FeedAction;
import com.alvitec.android.home.feature.container.HomeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentRendererLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public final int $$changed;
    public final Function1<FeedAction, Unit> $onEvent;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final HomeViewModel.HomeUiState $viewState;

    /**
     * The scope arrives as Mq.f_2 and is stored in a CoroutineScope field. Only this parameter
     * ever fills that field, so the cast back to Mq.f_2 in invoke holds.
     */
    public ContentRendererLambda(int i, Mq.f_2 scope, HomeViewModel.HomeUiState homeUiState, Function1 function1) {
        super(2);
        this.$scope = scope;
        this.$viewState = homeUiState;
        this.$onEvent = function1;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The caller's Int above is unboxed and discarded. The flags come from $$changed | 1,
        // whose lowest bit is Compose's force flag, so the section runs instead of skipping. The
        // flags are the first argument of NotificationSettingSection.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        IslamicLandingSettingBottomSheetV2Kt.NotificationSettingSection(changedFlags, (Mq.f_2) this.$scope, composer, this.$viewState, this.$onEvent);
        return Unit.INSTANCE;
    }
}
