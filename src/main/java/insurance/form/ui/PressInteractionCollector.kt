/*
 * Collects interactions and calls onPress for each press start, ignoring releases, cancels and
 * every other interaction kind.
 */
package insurance.form.ui

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.flow.FlowCollector

internal class PressInteractionCollector(
    private val onPress: () -> Unit,
) : FlowCollector<Interaction> {

    override suspend fun emit(value: Interaction) {
        if (value is PressInteraction.Press) {
            onPress()
        }
    }
}
