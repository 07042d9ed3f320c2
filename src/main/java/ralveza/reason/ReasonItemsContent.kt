/*
 * Draws one reason from the shown list as a chip. The chip is checked when the reason equals the
 * shared selection, and clicking it writes that reason into the selection. An 8 dp gap follows
 * each chip.
 */
package ralveza.reason

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.ui.compose.ChipComponents.ChipButton
import app.donation2.Reasons.Reason
import app.campaign.report.ReasonsDialogState
import app.campaign.report.ReasonsDialogState.ShowReasonsState

@Composable
fun ReasonItemsContent(
    dialogState: ReasonsDialogState,
    selectedReason: MutableState<Reason?>,
    index: Int,
) {
    // The cast throws unless the state is ShowReasonsState, and index must fall inside reasons;
    // StopReasonContent calls this only from that branch, with indexes below reasons.size.
    val reason = (dialogState as ShowReasonsState).reasons[index]
    // A null selection matches no reason, so every chip starts unchecked.
    val selected = selectedReason.value == reason
    ChipButton(
        modifier = Modifier.semantics(mergeDescendants = false, properties = RadioButtonSemantics(reason)),
        text = reason.description,
        checked = selected,
        enabled = true,
        onClick = { selectedReason.value = reason },
    )
    Spacer(modifier = Modifier.height(8.dp))
}
