/*
 * Two composables for the location list's problem states, both built on ErrorStateWithTitle with
 * the same error icon and with title and subtitle from string resources. LocationErrorItem adds a
 * try-again button that sends OnRetryClicked through onAction. NotFoundState passes an action slot
 * that draws nothing.
 */
package app.location.ui

import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import components.ErrorStateWithTitle
import com.alvitec.android.islamic.R
import com.alvitec.android.islamic.feature.location.main.LocationMainEvent
import com.alvitec.kbpl.R as KbplR

@Composable
internal fun LocationErrorItem(onAction: (LocationMainEvent) -> Unit) {
    // Retry asks the view model to load the locations again.
    ErrorStateWithTitle(
        modifier = Modifier.semantics { },
        icon = KbplR.drawable.empty_state_error,
        title = stringResource(R.string.location_error_title),
        subtitle = stringResource(R.string.location_error_description),
        action = {
            Button(
                onClick = {
                    onAction(LocationMainEvent.OnRetryClicked)
                },
            ) {
                // The label is a shared try-again string from the app's R, while the icon comes
                // from KbplR.
                Text(text = stringResource(R.string.text_common_try_again))
            }
        },
    )
}

/** Shown when a search matches no location. */
@Composable
internal fun NotFoundState() {
    // Only the strings and the empty action differ from LocationErrorItem, and no event can be
    // sent from here.
    ErrorStateWithTitle(
        icon = KbplR.drawable.empty_state_error,
        title = stringResource(R.string.location_not_found_title),
        subtitle = stringResource(R.string.location_not_found_description),
        action = {},
    )
}
