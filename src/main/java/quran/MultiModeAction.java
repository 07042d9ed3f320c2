/*
 * Packs four unrelated no-argument actions into one class, chosen by mode, and treats scope and
 * state differently in each branch. Mode 0 launches a coroutine in the scope that scrolls the
 * given list state. Mode 1 returns whether a list contains the counter's current value. Mode 2
 * flips a boolean MutableState and marks a recovery view model as consumed. Any other mode passes
 * the item to the selection controller's onSelect.
 */
package quran;

import coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import lazylist.ListScrollState;

import state.CounterState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import recovery.StreakRecoveryMainViewModel;

import selection.SelectionController;
import selection.SelectionItem;

public final class MultiModeAction extends Lambda implements Function0 {
    public final Object $scope;
    public final Object $state;
    public final int mode;

    public MultiModeAction(int mode, Object scope, Object state) {
        super(0);
        this.mode = mode;
        this.$scope = scope;
        this.$state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                BuildersKt.launch((CoroutineScope) this.$scope, null, null, new QuranDetailScrollCoroutine((ListScrollState) this.$state, null), 3);
                return Unit.INSTANCE;
            case 1:
                Integer value = ((CounterState) this.$state).currentValue();
                return Boolean.valueOf(((List) this.$scope).contains(value));
            case 2:
                MutableState mutableState = (MutableState) this.$scope;
                // The value is unboxed directly, so a state holding null throws instead of
                // flipping.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                ((StreakRecoveryMainViewModel) this.$state).consumed = true;
                return Unit.INSTANCE;
            default:
                ((SelectionController) this.$scope).onSelect.invoke((SelectionItem) this.$state);
                return Unit.INSTANCE;
        }
    }
}
