/*
 * Restart callback that recomposes the IslamicLandingSettingBottomSheetV2Kt switch toggle, which
 * takes no sheet state, with the captured toggle state, scope, setting key and event callback. The
 * flags saved at creation, with the lowest bit set to force the rerun, are used in place of the
 * integer Compose passes in.
 */
package islamic.landing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.doa.FeedAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.CoroutineScope;

public final class ToggleSectionLambda extends Lambda implements Function2 {
    public final MutableState<Boolean> toggleState;
    public final CoroutineScope scope;
    public final String settingKey;
    public final Function1<FeedAction, Unit> onEvent;
    public final int changed;

    public ToggleSectionLambda(MutableState mutableState, CoroutineScope coroutineScopeProvider, String str, Function1 function1, int i) {
        super(2);
        this.toggleState = mutableState;
        this.scope = coroutineScopeProvider;
        this.settingKey = str;
        this.onEvent = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CoroutineScope coroutineScopeProvider = (CoroutineScope) this.scope;
        // The event callback is passed as a plain Function1 with no cast, so any FeedAction
        // consumer given to the constructor reaches the toggle unchanged.
        IslamicLandingSettingBottomSheetV2Kt.IslamicSwitchToggle(this.toggleState, coroutineScopeProvider, this.settingKey, this.onEvent, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
