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
        // Matches on content, not code: reasons sharing content highlight together, and a null
        // selection highlights none.
        val isSelected = selectedReason?.content == reason.content
        ChipComponents.ChipButton(
            text = reason.content,
            checked = isSelected,
            enabled = true,
            onClick = { onReasonSelected(reason) }
        )
    }
}
