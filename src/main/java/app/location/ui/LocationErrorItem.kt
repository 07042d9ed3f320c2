package app.location.ui

import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import app.ui.compose.ErrorStates
import com.alvitec.android.islamic.R
import com.alvitec.android.islamic.feature.location.main.LocationMainEvent
import com.alvitec.kbpl.R as KbplR

/**
 * Shows the location error state with a retry button.
 */
@Composable
internal fun LocationErrorItem(onAction: (LocationMainEvent) -> Unit) {
    // Retry sends ClearLoading and then GetLocation, always in that order, so the location request
    // is dispatched after the clear event.
    ErrorStates(
        modifier = Modifier.semantics { },
        drawableRes = KbplR.drawable.empty_state_error,
        title = stringResource(R.string.location_error_title),
        description = stringResource(R.string.location_error_description),
        button = {
            Button(
                onClick = {
                    onAction(LocationMainEvent.ClearLoading)
                    onAction(LocationMainEvent.GetLocation)
                },
            ) {
                Text(text = stringResource(R.string.text_common_try_again))
            }
        },
    )
}
