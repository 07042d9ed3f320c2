/*
 * Change handler for the sheet's setting switch: it stores the new checked value in the shared
 * toggle state, sends the toggle event with the setting key, then starts IslamicSwitchToggleEffect
 * in the captured scope with the modal sheet state. Unlike SwitchToggleDelayCoroutine, the effect
 * it launches receives the sheet state rather than the event callback.
 */
package islamic.landing;

import androidx.compose.runtime.MutableState;

import com.alvitec.android.home.feature.islamic.IslamicLandingUiEventHandler;

import coroutines.Builders;

import app.doa.FeedAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import material.ModalSheetState;

import kotlinx.coroutines.CoroutineScope;

public final class ToggleHandlerLambda extends Lambda implements Function1 {
    public final MutableState<Boolean> toggleState;
    public final Function1<FeedAction, Unit> onEvent;
    public final String settingKey;
    public final CoroutineScope scope;
    public final ModalSheetState sheetState;

    public ToggleHandlerLambda(MutableState mutableState, IslamicLandingUiEventHandler islamicLandingUiEventHandler, String str, CoroutineScope coroutineScopeProvider, ModalSheetState modalSheetState) {
        super(1);
        this.toggleState = mutableState;
        this.onEvent = islamicLandingUiEventHandler;
        this.settingKey = str;
        this.scope = coroutineScopeProvider;
        this.sheetState = modalSheetState;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean checked = (Boolean) obj;
        // Unboxing throws a NullPointerException if null arrives, before any state is written or
        // event sent.
        boolean booleanValue = checked;
        this.toggleState.setValue(checked);
        this.onEvent.invoke(new FeedAction.OnIslamicCornerLandingDismissEnableToggleChecked(this.settingKey, booleanValue));
        Builders.launch(this.scope, null, null, new IslamicSwitchToggleEffect(this.sheetState, null), 3);
        return Unit.INSTANCE;
    }
}
