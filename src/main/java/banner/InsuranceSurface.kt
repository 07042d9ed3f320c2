/*
 * Draws a full-width outlined surface that hosts BannerContent and sends taps to the caller's
 * onClick. The empty ConstraintSet gives the child no constraints. The same onClick goes to both
 * the surface's click handler and BannerContent, so either path fires the same action.
 */
package banner

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import designsystem.borderColor

@Composable
fun InsuranceSurface(onClick: () -> Unit) {
    // The clip and the border both use this 8dp shape, so the outline follows the clipped corners.
    val shape = RoundedCornerShape(8.dp)
    ConstraintLayout(
        constraintSet = ConstraintSet { },
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(shape)
            .border(1.dp, MaterialTheme.colors.borderColor, shape)
            .background(Color.Transparent, RoundedCornerShape(4.dp))
            .composed {
                // Passing indication as null means taps show no ripple or highlight. The composed
                // block lets remember keep one interaction source across recompositions from
                // inside the modifier chain.
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick,
                )
            },
    ) {
        BannerContent(onClick = onClick)
    }
}
