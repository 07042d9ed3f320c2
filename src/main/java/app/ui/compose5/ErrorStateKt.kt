package app.ui.compose5

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.alvitec.android.commonui.R

import app.home.ui.SwitchableContentLambda
import app.ui.compose.ErrorStates

/**
 * Wraps the shared error layout with a single action button labelled by button. function is
 * forwarded unchanged, including null.
 */
@Composable
fun ErrorState(
    modifier: Modifier,
    @DrawableRes image: Int,
    title: String,
    description: String,
    button: String,
    function: (() -> Unit)?
) {
    ErrorStates.ErrorStateWithTitle(
        modifier = modifier,
        image = image,
        title = title,
        description = description,
        switchableContent = {
            SwitchableContentLambda(
                title = button,
                function = function,
            )
        }
    )
}

@Composable
fun ErrorScreen(
    function: (() -> Unit)?
) {
    // Fills all available space so the error content can be centred on both axes.
    Box(modifier = Modifier.fillMaxSize()) {
        // The strings are resolved during composition, so they follow the current locale.
        ErrorState(
            modifier = Modifier.align(Alignment.Center),
            image = R.drawable.error_5xx_state,
            title = stringResource(R.string.error_title),
            description = stringResource(R.string.error_desc),
            button = stringResource(R.string.error_retry_btn),
            function = function
        )
    }
}
