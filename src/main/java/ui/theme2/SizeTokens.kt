package ui.theme2

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The sizes of the spacers, from 4 dp to 24 dp. */
enum class SizeTokens(val size: Dp) {
    EXTRA_SMALL(4.dp),
    SMALL(8.dp),
    NORMAL(12.dp),
    MEDIUM(16.dp),
    LARGE(24.dp),
}

/** The same sizes under the name that some screens use. */
typealias SpacerSize = SizeTokens
