/*
 * Maps a ButtonShape to a Compose Shape: corners rounded at 4 percent by default, or fully round
 * for the pill shape.
 */
package app.ui.theme

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable

@Composable
fun ButtonShape.colorFor() = when(this) {
    ButtonShape.DefaultShape -> RoundedCornerShape(4)
    ButtonShape.PillShape -> CircleShape
}
