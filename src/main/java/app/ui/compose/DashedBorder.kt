package app.ui.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * Draws a dashed rectangle around the element, [width] dp thick, with dashes and gaps of [dash] dp.
 */
fun Modifier.dashedBorder(color: Color, width: Int, dash: Int): Modifier = drawBehind {
    val dashPx = dash.dp.toPx()
    drawRect(
        color = color,
        style = Stroke(width = width.dp.toPx(), pathEffect = PathEffect.dashPathEffect(floatArrayOf(dashPx, dashPx))),
    )
}
