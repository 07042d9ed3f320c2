package app.mimezo.ui2

// Left out of the build (README): another version's all-doa screen, written against a view-model
// state with loading/error/empty flags and an Intent2 (Refresh, Donate) that AllMimezoViewModel does
// not hold. The fragment shows MimezoScreen (MimezoScaffoldContent -> MimezoContent) instead; the
// lines stand here unchanged.
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.LiveData

@Composable
fun ReportScreen(
    viewModelState: LiveData<AllMimezoViewModel.State>,
    onEvent: (AllMimezoViewModel.Intent2) -> Unit,
) {
    // A default State is shown until the LiveData emits its first value.
    val state = viewModelState.observeAsState(AllMimezoViewModel.State(0))

    Scaffold { _ ->
        val current = state.value
        // Branch order decides which state wins when several flags are true: loading, then error,
        // then empty, then the list.
        when {
            current.shouldShowLoading -> LoadingPlaceholder()
            current.shouldShowError -> ErrorState(onRetry = { onEvent(AllMimezoViewModel.Intent2.Refresh) })
            current.shouldShowEmpty -> EmptyState(onDonate = { onEvent(AllMimezoViewModel.Intent2.Donate) })
            else ->
                CheckableList(
                    state = current,
                    list = current.displayState,
                    onEvent = onEvent,
                )
        }
    }
}

