/*
 * Chooses what the mimezo screen body shows from the view state's display state: the checkable
 * list, an empty view, an error view with retry, or a loading placeholder, with every user action
 * sent out through onAction.
 */
package app.mimezo.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.mimezo.ui2.AllMimezoViewModel.Intent
import com.alvitec.android.mimezo.model.MimezoDisplayItem

@Composable
internal fun MimezoContent(
    paddingValues: PaddingValues,
    onAction: (Intent) -> Unit,
    viewState: State<AllMimezoViewModel.State>
) {
    // Scaffold padding is applied before fillMaxSize, so the column fills only the space left
    // inside that padding.
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()
    ) {
        // Reading viewState.value during composition subscribes this composable, so a new display
        // state recomposes the column into the matching branch.
        when (viewState.value.displayState) {
            AllMimezoViewModel.State.DisplayState.ContentDisplayState -> {
                // Only the MimezoDisplayItem entries of displayItems reach the list; items of any
                // other type are dropped by filterIsInstance.
                CheckableList(
                    viewState.value,
                    viewState.value.displayItems.filterIsInstance<MimezoDisplayItem>(),
                    onAction
                )
            }

            AllMimezoViewModel.State.DisplayState.EmptyDisplayState -> {
                EmptyState(onDonate = { onAction(Intent.ClickBack) })
            }

            AllMimezoViewModel.State.DisplayState.ErrorDisplayState -> {
                ErrorState(onRetry = { onAction(Intent.ClickRetry) })
            }

            AllMimezoViewModel.State.DisplayState.LoadingDisplayState -> {
                LoadingPlaceholder()
            }

            else -> Unit
        }
    }
}
