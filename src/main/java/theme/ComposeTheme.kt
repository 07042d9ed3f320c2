package theme

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

/** The app's compose theme ([AppTheme]) and its close icon, under the name some screens use. */
object ComposeTheme {
    @JvmStatic
    fun closeIcon(): ImageVector = Icons.Filled.Close

    /** The close icon, as the withdraw screen's compiled form reads it. */
    @JvmStatic
    val icon: ImageVector
        get() = closeIcon()

    @Composable
    operator fun invoke(content: @Composable () -> Unit) = AppTheme(content = content)
}
