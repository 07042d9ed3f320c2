package app.ui.compose

import com.google.accompanist.placeholder.material.placeholder

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb

/**
 * Draw a shadow behind the content with custom blur and vertical offset.
 *
 * @param color Shadow color
 * @param alpha Shadow opacity
 * @param cornerRadius Corner radius of the shadow shape
 * @param radius Blur softness in pixels (higher = softer)
 * @param offsetY Vertical shadow offset in pixels (positive = down)
 */
fun Modifier.advancedShadow(
    color: Color,
    alpha: Float,
    cornerRadius: Float = 0f,
    radius: Float,
    offsetY: Float
): Modifier {
    // drawBehind paints beneath the content and leaves its measured size unchanged.
    return drawBehind {
        val shadowColor = color.copy(alpha = alpha).toArgb()
        val transparentColor = color.copy(alpha = 0f).toArgb()
        drawIntoCanvas { canvas ->
            val paint = Paint()
            val frameworkPaint = paint.asFrameworkPaint()
            // The rectangle itself is fully transparent, so only the blurred shadow layer shows,
            // not a solid block.
            frameworkPaint.color = transparentColor
            // The shadow has no horizontal offset
            frameworkPaint.setShadowLayer(radius, 0f, offsetY, shadowColor)
            // The rectangle matches the element bounds; the blur radius and offsetY spread the
            // shadow past them.
            canvas.drawRoundRect(0f, 0f, size.width, size.height, cornerRadius, cornerRadius, paint)
        }
    }
}

/**
 * Draw a linear gradient background.
 *
 * The direction of the gradient is chosen by the position of [angle] in its enum.
 *
 * @param colors List of gradient color stops
 * @param angle Gradient direction
 */
fun Modifier.linearGradient(
    colors: List<Color>,
    angle: GradientDirection
): Modifier {
    // Depends on enum declaration order: reordering GradientDirection changes every direction.
    // Ordinal 0 and anything above 7 run left to right.
    val (startOffset, endOffset) =
        when (angle.ordinal) {
            // Infinite offsets resolve to the drawn size, so this runs from the top-left to the
            // bottom-right corner.
            1 -> Pair(Offset.Zero, Offset.Infinite)
            2 -> Pair(Offset.Zero, Offset(0f, Float.POSITIVE_INFINITY))
            3 -> Pair(Offset(Float.POSITIVE_INFINITY, 0f), Offset(0f, Float.POSITIVE_INFINITY))
            4 -> Pair(Offset(Float.POSITIVE_INFINITY, 0f), Offset.Zero)
            5 -> Pair(Offset.Infinite, Offset.Zero)
            6 -> Pair(Offset(0f, Float.POSITIVE_INFINITY), Offset.Zero)
            7 -> Pair(Offset(0f, Float.POSITIVE_INFINITY), Offset(Float.POSITIVE_INFINITY, 0f))
            else -> Pair(Offset.Zero, Offset(Float.POSITIVE_INFINITY, 0f))
        }

    // TileMode.Clamp extends the edge colors beyond the start and end points.
    return background(
        Brush.linearGradient(
            colors = colors,
            start = startOffset,
            end = endOffset,
            tileMode = TileMode.Clamp
        )
    )
}

/**
 * Applies a placeholder with the given [shape]; when [shadow] is true the
 * placeholder also gets a highlight.
 */
fun Modifier.shapeModifier(
    shape: Shape,
    shadow: Boolean
): Modifier {
    // composed gives a composition scope so rememberShimmerProgress() can be called here.
    return composed {
        val highlight = if (shadow) rememberShimmerProgress() else null
        this.placeholder(visible = true, shape = shape, highlight = highlight)
    }
}

/** [shapeModifier] for callers that name it through this object. */
object ShadowGradientModifiers {
    @JvmStatic
    fun shapeModifier(modifier: Modifier, shape: Shape, shadow: Boolean): Modifier = modifier.shapeModifier(shape, shadow)
}
