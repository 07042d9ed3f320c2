package app.mimezo.ui2

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState

/**
 * The all-doa screen that MimezoFragment shows: the view model's state, observed while the screen
 * is composed, drawn in a scaffold; every action goes to sendAction.
 */
@Composable
fun MimezoScreen(viewModel: AllMimezoViewModel, sendAction: (AllMimezoViewModel.Intent) -> Unit) {
    val viewState = viewModel.stateLiveData.observeAsState(AllMimezoViewModel.State())
    Scaffold { innerPadding ->
        MimezoScaffoldContent(innerPadding, viewState, sendAction)
    }
}
