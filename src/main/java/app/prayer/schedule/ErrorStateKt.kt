package app.prayer.schedule

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.alvitec.android.commonui.R
import components.ErrorStateWithButton
import components.ErrorStateWithTitle

/**
 * The schedule's error view: the error illustration with its title and message on a surface, and a
 * retry button that calls [onRetryClick].
 */
@Composable
fun ErrorState(onRetryClick: () -> Unit) {
    Surface {
        ErrorStateWithTitle(
            icon = com.alvitec.kbpl.R.drawable.empty_state_error,
            title = stringResource(R.string.error_state_title_2),
            subtitle = stringResource(R.string.error_state_message_2),
        ) {
            ErrorStateWithButton(onClick = onRetryClick)
        }
    }
}
