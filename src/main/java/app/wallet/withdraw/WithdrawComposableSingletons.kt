/*
 * Holds one shared composable lambda that draws a small rounded block filled with a brush supplied
 * by the caller, for use as a loading placeholder.
 */
package app.wallet.withdraw

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

/**
 * As an object property, the lambda is created once and reused by every caller rather than rebuilt
 * on each composition.
 */
object WithdrawComposableSingletons {
    // Rounded placeholder block painted with the given brush
    val loadingPlaceholder: @Composable (Brush) -> Unit = {
        Spacer(
            modifier = Modifier
                .width(75.dp)
                .height(16.dp)
                .background(it, RoundedCornerShape(4.dp))
        )
    }
}
