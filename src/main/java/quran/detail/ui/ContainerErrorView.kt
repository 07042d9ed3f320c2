/*
 * Shows a full error state with an icon, the location error title and description, and a retry
 * button that calls onRetryClick unchanged. The container and the button each carry their own
 * tags, ErrorViewSemantics and RetryButtonSemantics, so UI tests can find each one.
 */
package quran.detail.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import com.alvitec.android.islamic.R
import com.alvitec.kbpl.R as KbplR
import components.ErrorStateWithButton
import components.ErrorStateWithTitle

@Composable
fun showRetryError(onRetryClick: () -> Unit) {
  ErrorStateWithTitle(
      modifier = Modifier.semantics(properties = ErrorViewSemantics),
      icon = KbplR.drawable.empty_state_error,
      title = stringResource(R.string.location_error_title),
      subtitle = stringResource(R.string.location_error_description),
      action = {
        ErrorStateWithButton(
            modifier = Modifier.semantics(properties = RetryButtonSemantics),
            onClick = onRetryClick,
        )
      },
  )
}
