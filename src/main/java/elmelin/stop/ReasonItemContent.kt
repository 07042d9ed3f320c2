package elmelin.stop

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.compose.ChipComponents
import elmelin.state.StopDisplayState

class ReasonItemContent(
    private val reasonList: StopDisplayState.ReasonList,
    private val selectedReason: ElmeLinStopReason?,
    private val onReasonSelected: (ElmeLinStopReason) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val reason = reasonList.reasonList[index]
        // Matches on the whole reason, so reasons sharing content highlight separately, and a null
        // selection highlights none.
        val isSelected = selectedReason == reason
        ChipComponents.ChipButton(
            text = reason.content,
            checked = isSelected,
            enabled = true,
            onClick = { onReasonSelected(reason) }
        )
    }
}
