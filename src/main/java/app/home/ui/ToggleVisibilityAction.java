/*
 * Action that flips the Boolean held in expanded and then sends FeedAction.OnExpandCategoryClick
 * to onAction. The state is written first, so the flag has already flipped when onAction runs.
 * Each call toggles the value, so two calls restore the starting value.
 */
package app.home.ui;

import app.doa.FeedAction;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ToggleVisibilityAction extends Lambda implements Function0 {

    public final Function1<FeedAction, Unit> onAction;
    public final MutableState<Boolean> expanded;

    public ToggleVisibilityAction(MutableState mutableState, Function1 function1) {
        super(0);
        this.onAction = function1;
        this.expanded = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableState<Boolean> state = this.expanded;
        // The held value must not be null; unboxing a null Boolean throws.
        state.setValue(Boolean.valueOf(!state.getValue().booleanValue()));
        this.onAction.invoke(FeedAction.OnExpandCategoryClick.INSTANCE);
        return Unit.INSTANCE;
    }
}
