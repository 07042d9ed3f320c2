package app.mimezo.ui2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/**
 * Wraps the content in a themed Surface. The scaffold padding is applied inside MimezoContent.
 */
@Composable
fun MimezoScaffoldContent(
    innerPadding: PaddingValues,
    viewState: State<AllMimezoViewModel.State>,
    sendAction: (AllMimezoViewModel.Intent) -> Unit,
) {
    Surface {
        MimezoContent(
            innerPadding,
            sendAction,
            viewState,
        )
    }
}
