/*
 * Composes an error layout made of an image, a title, a description and a single action button. A
 * full-screen variant fills it with the standard 5xx drawable and error strings. ErrorScreen
 * centers ErrorState, which hands its fields to ErrorStates.ErrorStateWithTitle and supplies the
 * button as a composable lambda.
 */
@file:JvmName("ErrorStateKt")

package app.ui.compose5

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.alvitec.android.commonui.R

import app.ui.compose.ErrorStates

@Composable
fun ErrorState(
    modifier: Modifier,
    @DrawableRes image: Int,
    title: String,
    description: String,
    button: String,
    function: (() -> Unit)?
) {
    // The action is a button labelled by button, with the variant, state and modifier defaulted.
    val action: (Composer, Int) -> Unit = { composer, _ ->
        ErrorStates.ErrorStateWithButton(null, button, null, null, function, composer, 0, 13)
    }
    // The current Composer is passed explicitly, and the action lambda receives its composer from
    // ErrorStateWithTitle, ignoring the Int argument.
    ErrorStates.ErrorStateWithTitle(modifier, image, title, description, action, currentComposer, 0, 0)
}

@Composable
fun ErrorScreen(
    function: (() -> Unit)?
) {
    // Modifier.align is only available inside BoxScope, so this full-size Box is what lets the
    // error state sit centered on the whole screen.
    Box(modifier = Modifier.fillMaxSize()) {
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
