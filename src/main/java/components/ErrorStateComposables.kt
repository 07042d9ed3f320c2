package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.ShimmerBox
import app.ui.compose.ErrorStates
import app.ui.theme.ButtonState
import app.ui.theme.ButtonVariant

/**
 * The error state of [ErrorStates.ErrorStateWithTitle] for Kotlin callers: a null icon, title or
 * subtitle takes its default, and [action] is drawn below the text.
 */
@Composable
fun ErrorStateWithTitle(
    modifier: Modifier = Modifier,
    icon: Int? = null,
    title: String? = null,
    subtitle: String? = null,
    action: @Composable () -> Unit,
) {
    val defaults = (if (icon == null) 2 else 0) or (if (title == null) 4 else 0) or (if (subtitle == null) 8 else 0)
    ErrorStates.ErrorStateWithTitle(modifier, icon, title, subtitle, action as (Composer, Int) -> Unit, currentComposer, 0, defaults)
}

/**
 * The retry button of [ErrorStates.ErrorStateWithButton] for Kotlin callers: a null text or
 * variant takes its default ("try again", a secondary button).
 */
@Composable
fun ErrorStateWithButton(
    modifier: Modifier = Modifier,
    text: String? = null,
    variant: ButtonVariant? = null,
    onClick: () -> Unit,
) {
    val defaults = (if (text == null) 2 else 0) or (if (variant == null) 4 else 0)
    ErrorStates.ErrorStateWithButton(modifier, text, variant, ButtonState.ENABLE, onClick, currentComposer, 0, defaults)
}

/** The error state of a list: [icon] above the default text, and a retry button that calls [onRefresh]. */
@Composable
fun showErrorPanel(modifier: Modifier = Modifier, icon: Int, onRefresh: () -> Unit) {
    ErrorStateWithTitle(modifier = modifier, icon = icon) {
        ErrorStateWithButton(onClick = onRefresh)
    }
}

/** The loading state of a list: three shimmering rows. */
@Composable
fun ShimmerComponent(modifier: Modifier = Modifier) {
    Column(modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        repeat(3) { ShimmerBox(Modifier.fillMaxWidth().height(64.dp)) }
    }
}
