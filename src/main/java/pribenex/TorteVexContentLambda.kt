/*
 * Chooses the main content from the state's selection state. Content and Loading both render
 * MainContent with a matching ContentState and the day-click callback. Error shows a divider and a
 * disabled continue button, and Hide renders nothing.
 */
package pribenex

import androidx.compose.runtime.Composable
import com.alvitec.android.donation.tortevex.mainpage.main.TorteVexMainEvent
import com.alvitec.android.donation.tortevex.mainpage.main.TorteVexMainViewModel
import app.config.state.SelectionState
import app.ui.theme.ButtonState

internal class TorteVexContentLambda(
    val state: TorteVexMainViewModel.State,
    val onDayClick: (TorteVexMainEvent) -> Unit,
)

@Composable
internal operator fun TorteVexContentLambda.invoke() {
    when (val selectionState = state.selectionState) {
        is SelectionState.Content -> {
            // Only the label is carried from the selection state into ContentState.Content; the
            // full state is passed separately.
            MainContent(state, ContentState.Content(selectionState.totalSelectedModifiedLabel),
                (onDayClick))
        }

        SelectionState.Loading -> {
            MainContent(state, ContentState.Loading,
                (onDayClick))
        }

        SelectionState.Error -> {
            Divider()
            ContinueButton(state = ButtonState.DISABLED)
        }

        SelectionState.Hide -> {}
    }
}
