/*
 * Restart callback that recomposes the sheet version of IslamicSwitchToggle with the captured
 * toggle state, coroutine scope, modal sheet state, setting key and event handler. It passes the
 * flags saved at creation with the lowest bit set in place of the integer Compose supplies, which
 * forces the rerun while keeping the original changed-argument record. The same MutableState
 * object is passed to every rerun.
 */
package islamic.landing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.alvitec.android.home.feature.islamic.IslamicLandingUiEventHandler;

import app.doa.FeedAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import material.ModalSheetState;

import kotlinx.coroutines.CoroutineScope;

public final class ToggleBarLambda extends Lambda implements Function2 {
    public final MutableState<Boolean> toggleState;
    public final CoroutineScope scope;
    public final ModalSheetState sheetState;
    public final String settingKey;
    public final Function1<FeedAction, Unit> onEvent;
    public final int changed;

    public ToggleBarLambda(MutableState mutableState, CoroutineScope coroutineScopeProvider, ModalSheetState modalSheetState, String str, IslamicLandingUiEventHandler islamicLandingUiEventHandler, int i) {
        super(2);
        this.toggleState = mutableState;
        this.scope = coroutineScopeProvider;
        this.sheetState = modalSheetState;
        this.settingKey = str;
        this.onEvent = islamicLandingUiEventHandler;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CoroutineScope coroutineScopeProvider = (CoroutineScope) this.scope;
        Function1 function1 = this.onEvent;
        // This calls the IslamicLandingSettingBottomSheetKt variant, which also takes the sheet
        // state; ToggleSectionLambda restarts the IslamicLandingSettingBottomSheetV2Kt one, which
        // does not.
        IslamicLandingSettingBottomSheetKt.IslamicSwitchToggle(this.toggleState, coroutineScopeProvider, this.sheetState, this.settingKey, (IslamicLandingUiEventHandler) function1, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
