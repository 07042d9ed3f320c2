/*
 * Composes a TopUpCard for a loaded wallet screen, with two click callbacks built from the screen
 * state and onSelect. Both callbacks live in remembered slots inside one replaceable group.
 * ScreenStateAction is rebuilt when onSelect or state changes, and DispatchActionCallback when the
 * result of B.V_2.c on onSelect says so. Otherwise the stored instances are reused.
 */
package app.home.ui

import app.doa.FeedAction
import app.doa.ScreenState
import kotlin.jvm.internal.Lambda

class ItemWithActions(
    val state: ScreenState,
    val onSelect: (FeedAction) -> Unit,
) : Lambda<Any?>(3), hp.n_2 {
    override fun l(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = (p3 as Number).toInt()
        // Nothing changed since the last composition: let the composer skip the group.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val state = this.state
            // state.displayState must be a LoadedState; any other display state makes this cast
            // throw ClassCastException.
            val loadedState = state.displayState as ScreenState.WalletDisplayState.LoadedState
            composer.startReplaceableGroup(1077147254)
            val onSelect = this.onSelect
            // Uses `or`, not `||`, so both changed() calls always run and the composer sees the same
            // calls every time.
            val inputsChanged = composer.changed(onSelect) or composer.changed(state)
            var stateAction = composer.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            if (inputsChanged || stateAction == empty) {
                stateAction = ScreenStateAction(state, onSelect)
                composer.updateRememberedValue(stateAction)
            }
            val onStateAction = stateAction as () -> Unit
            val onSelectChanged = B.V_2.c(1077147393, composer, onSelect)
            // Remembered values are read by position, so this second read must stay after the
            // first; swapping them would hand each callback the other's stored object.
            var dispatchAction = composer.rememberedValue()
            if (onSelectChanged || dispatchAction == empty) {
                dispatchAction = DispatchActionCallback(onSelect)
                composer.updateRememberedValue(dispatchAction)
            }
            val onDispatchAction = dispatchAction as () -> Unit
            composer.endReplaceableGroup()
            TopUpCard(loadedState, onStateAction, onDispatchAction, composer, 0)
        }
        return Unit
    }
}
