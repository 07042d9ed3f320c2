package app.home.ui

import app.doa.FeedAction
import app.doa.ScreenState
import ip.s_2

class ItemWithActions(
    val state: ScreenState,
    val onSelect: (FeedAction) -> Unit,
) : s_2(3), hp.n_2 {
    override fun l(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as a0.l_2
        val changed = (p3 as Number).toInt()
        // Nothing changed since the last composition: let the composer skip the group.
        if ((changed and 0x51) == 16 && composer.h()) {
            composer.D()
        } else {
            val state = this.state
            // This cast throws unless displayState is LoadedState, so this block only suits the
            // loaded screen.
            val loadedState = state.displayState as ScreenState.WalletDisplayState.LoadedState
            composer.u(1077147254)
            val onSelect = this.onSelect
            // Uses `or`, not `||`, so both I() calls always run and the composer sees the same
            // calls every time.
            val inputsChanged = composer.I(onSelect) or composer.I(state)
            var stateAction = composer.v()
            val empty = a0.l_2.a_2.a
            // A new ScreenStateAction is made only when state or onSelect changed or nothing was
            // stored yet; otherwise the stored one is reused.
            if (inputsChanged || stateAction == empty) {
                stateAction = ScreenStateAction(state, onSelect)
                composer.o(stateAction)
            }
            val onStateAction = stateAction as () -> Unit
            val onSelectChanged = B.V_2.c(1077147393, composer, onSelect)
            var dispatchAction = composer.v()
            if (onSelectChanged || dispatchAction == empty) {
                dispatchAction = DispatchActionCallback(onSelect)
                composer.o(dispatchAction)
            }
            val onDispatchAction = dispatchAction as () -> Unit
            composer.H()
            TopUpCard(loadedState, onStateAction, onDispatchAction, composer, 0)
        }
        return Unit
    }
}
