/*
 * Renders one bank row of a simulation list, drawing a divider above each row except the first, so
 * the list has no leading line.
 */
package app.ixbezo

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import payment.display.PaymentState.SimulationState
import theme.divider

internal class SimulationItems(
    private val state: SimulationState,
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Index 0 gets no divider, and each later row gets a 1 dp line above it.
        if (index != 0) {
            Divider(
                color = MaterialTheme.colors.divider,
                thickness = 1.dp,
            )
        }
        // The index must be a valid position in state.banks.
        SimulationItemRow(item = state.banks[index])
    }
}
