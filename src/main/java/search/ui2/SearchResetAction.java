/*
 * Clear action for the search field. It empties both captured text states, sets the flag state to
 * false and sends ClearKeywordSelected to the callback, then drops focus if a focus controller was
 * given.
 */
package search.ui2;

import com.alvitec.android.search.feature.SearchAction;

import focus.FocusController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

public final class SearchResetAction extends Lambda implements Function0 {

    public final FocusController focusController;
    public final Function1<SearchAction, Unit> onReset;
    public final MutableState<String> textState;
    public final MutableState<String> secondTextState;
    public final MutableState<Boolean> flagState;

    public SearchResetAction(Function1<? super SearchAction, Unit> function1, FocusController focusController, MutableState<String> mutableState, MutableState<String> mutableState2, MutableState<Boolean> mutableState3) {
        super(0);
        this.onReset = (Function1<SearchAction, Unit>) function1;
        this.focusController = focusController;
        this.textState = mutableState;
        this.secondTextState = mutableState2;
        this.flagState = mutableState3;
    }

    @Override
    public final Object invoke() {
        // The states are reset before the action is sent, so anything the callback reads from them
        // already sees the cleared values.
        this.textState.setValue("");
        this.secondTextState.setValue("");
        this.flagState.setValue(Boolean.FALSE);
        this.onReset.invoke(SearchAction.ClearKeywordSelected.INSTANCE);
        FocusController focusController = this.focusController;
        // A null controller is allowed, and then focus is left as it is.
        if (focusController != null) {
            focusController.clearFocus();
        }
        return Unit.INSTANCE;
    }

}
