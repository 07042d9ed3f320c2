/*
 * Builds the withdraw scaffold's body. It creates a remembered ScrollState and passes it, with the
 * effect and the scaffold state, to HandleSideEffect. It then draws WithdrawContent inside a
 * Surface with the scaffold's padding and that same ScrollState, so both work on one scroll
 * position.
 */
package app.wallet.withdraw

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composer
import withdraw.WithdrawViewModel.Effect
import withdraw.WithdrawViewModel.WithdrawIntent
import withdraw.WithdrawViewModel.WithdrawState

class WithdrawScaffoldContent(
    private val balance: Effect?,
    private val scaffoldState: ScaffoldState,
    private val onEvent: (WithdrawIntent) -> Unit,
    private val state : WithdrawState
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, i: Int) {
        var iR = i
        // When i carries no status for padding, the result of composer.changed(padding) is folded
        // into iR before the skip test, so a changed padding value also affects whether the body
        // is skipped.
        if (iR and 14 == 0) {
            iR = iR or if (composer.changed(padding)) 4 else 2
        }

        if ((iR and 91) != 18 || !composer.skipping) {
            // The state is created once and kept across recompositions, so both consumers keep
            // sharing the same instance.
            val scrollState = rememberScrollState()
            HandleSideEffect(
                balance,
                scaffoldState,
                scrollState,
                onEvent,composer,0)

            Surface {
                WithdrawContent(
                    scrollState = scrollState,
                    it = padding,
                    state = state,
                    onEvent = onEvent
                ).invoke(composer, 0)
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
