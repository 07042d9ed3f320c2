/*
 * Change handler for a setting switch: it writes the new checked value into the shared toggle
 * state, reports it with the setting key through the event callback, then starts
 * SwitchToggleDelayCoroutineEffect in the captured scope with that same callback. The state is
 * written before the event is sent, so it already holds the new value when the handler receives
 * the event.
 */
package islamic.landing;

import androidx.compose.runtime.MutableState;

import coroutines.Builders;

import app.doa.FeedAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.CoroutineScope;

public final class SwitchToggleDelayCoroutine extends Lambda implements Function1 {
    public final MutableState<Boolean> toggleState;
    public final Function1<FeedAction, Unit> onEvent;
    public final String settingKey;
    public final CoroutineScope scope;

    public SwitchToggleDelayCoroutine(MutableState mutableState, Function1 function1, String str, CoroutineScope coroutineScopeProvider) {
        super(1);
        this.toggleState = mutableState;
        this.onEvent = function1;
        this.settingKey = str;
        this.scope = coroutineScopeProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean checked = (Boolean) obj;
        // Unboxing here throws a NullPointerException if the switch ever passes null, before any
        // state is written.
        boolean booleanValue = checked;
        this.toggleState.setValue(checked);
        Function1<FeedAction, Unit> function1 = this.onEvent;
        function1.invoke(new FeedAction.OnIslamicCornerLandingDismissEnableToggleChecked(this.settingKey, booleanValue));
        Builders.launch(this.scope, null, null, new SwitchToggleDelayCoroutineEffect(function1, null), 3);
        return Unit.INSTANCE;
    }
}
