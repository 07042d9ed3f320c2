package app.ui.compose

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

private val IndicatorRadius = 10.dp
private val IndicatorStrokeWidth = 2.dp

/**
 * Draws the indicator: a ring in the indicator's colour and, while [dotRadius] is above zero,
 * a filled dot inside it.
 */
internal fun indicatorDrawBlock(
    indicatorColor: State<Color>,
    dotRadius: State<Dp>,
): DrawScope.() -> Unit = {
    val strokeWidth = IndicatorStrokeWidth.toPx()
    drawCircle(
        color = indicatorColor.value,
        radius = IndicatorRadius.toPx() - strokeWidth / 2,
        style = Stroke(width = strokeWidth),
    )
    if (dotRadius.value > 0.dp) {
        // The dot is shrunk by the same half stroke as the ring. For example, a 4.dp dot with a
        // 2.dp stroke is drawn with a 3.dp radius.
        drawCircle(
            color = indicatorColor.value,
            radius = dotRadius.value.toPx() - strokeWidth / 2,
            style = Fill,
        )
    }
}
