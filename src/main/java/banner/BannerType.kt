package banner

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * How a banner card sits in its screen: its outer padding, its shape and its elevation.
 * SINGLE is one banner on its own, inset from the screen edges.
 */
enum class BannerType(val padding: PaddingValues, val shape: Shape, val elevation: Dp) {
    SINGLE(PaddingValues(horizontal = 16.dp, vertical = 8.dp), RoundedCornerShape(6.dp), 2.dp),
}
