/*
 * Hosts WithdrawScaffold in a full-width column and passes the state, the intent sink and the
 * dismiss callback straight through. The holder's takeOnce result is the only transformed
 * argument.
 */
package app.wallet.withdraw

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import mvi.OnceValueHolder
import withdraw.WithdrawViewModel.Effect
import withdraw.WithdrawViewModel.WithdrawIntent
import withdraw.WithdrawViewModel.WithdrawState

class WithdrawSheetScreen(private val state : WithdrawState,
                               private val bottomSheetEffect : OnceValueHolder<Effect>?,
                               private val onEvent: (WithdrawIntent) -> Unit,
                                private val onDismiss: () -> Unit) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        // On a skip, skipToGroupEnd keeps the previous output and takeOnce is not called.
        if ((i and 11) != 2 || !composer.skipping) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // bottomSheetEffect is the result of takeOnce on the holder, or null when no
                // holder was given, because of the safe call.
                WithdrawScaffold(
                    state = state,
                    bottomSheetEffect = bottomSheetEffect?.takeOnce(),
                    onEvent = onEvent,
                    onDismiss = onDismiss,
                    composer = composer,
                    8
                )
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
