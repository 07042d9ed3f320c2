package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * The empty state of [ErrorStates.LockerEmptyState] for Kotlin callers: [image] above [title] and
 * [description], and [action] (none when null) below them.
 */
@Composable
fun LockerEmptyState(
    modifier: Modifier = Modifier,
    image: Int,
    title: String,
    description: String,
    action: (@Composable () -> Unit)? = null,
) {
    val content: @Composable () -> Unit = action ?: {}
    ErrorStates.LockerEmptyState(modifier, image, title, description, content as (Composer, Int) -> Unit, currentComposer, 0, 0)
}
