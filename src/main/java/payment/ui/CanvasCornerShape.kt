/*
 * Draws an upward-pointing triangle that fills the draw area, first filled with the given color
 * and then outlined on its two slanted sides in the border token color.
 */
package payment.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import ui.theme2.ColorTokens

/**
 * Draws a filled triangle and strokes its two slanted sides as a border.
 */
class CanvasCornerShape(private val color: Color) : (DrawScope) -> Unit {
    override fun invoke(canvas: DrawScope) {
        // The apex sits at the top centre and the base runs along the bottom edge. For a 40 by 20
        // area the points are (20,0), (40,20) and (0,20); the fill closes the open path along the
        // base.
        val polygonPath = Path().apply {
            moveTo(
                x = canvas.size.width / 2,
                y = 0f
            )

            lineTo(
                x = canvas.size.width,
                y = canvas.size.height
            )

            lineTo(
                x = 0f,
                y = canvas.size.height
            )
        }

        canvas.drawPath(
            path = polygonPath,
            color = color
        )

        // This path starts bottom-left, climbs to the apex and ends bottom-right, so the base gets
        // no stroke.
        val borderPolygonPath = Path().apply {
            moveTo(
                x = 0f,
                y = canvas.size.height
            )

            lineTo(
                x = canvas.size.width / 2,
                y = 0f
            )

            lineTo(
                x = canvas.size.width,
                y = canvas.size.height
            )
        }

        canvas.drawPath(
            path = borderPolygonPath,
            color = ColorTokens.border,
            style = Stroke(width = with(canvas) { 1.dp.toPx() })
        )
    }
}
