package app.ui.compose

import com.google.accompanist.placeholder.material.placeholder

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

// Shimmer gradient colors
val shimmerColors =
  listOf(
    Color(0xFFF8F8F8),
    Color(0xFFE8E8E8),
    Color(0xFFF8F8F8)
  )

/**
 * Shimmer loading box placeholder.
 *
 * Creates a box with a highlighted placeholder in a rounded shape.
 */
@Composable
fun ShimmerBox(modifier: Modifier) {
  val highlight = rememberShimmerProgress()
  Box(
    modifier = modifier.placeholder(visible = true, shape = RoundedCornerShape(4.dp), highlight = highlight)
  )
}

/**
 * Creates an animated shimmer brush using InfiniteTransition.
 *
 * @param size Size of the area the shimmer moves across
 * @param content Composable content that receives the shimmer brush
 */
@Composable
fun ShimmerAnimated(
  size: IntSize = IntSize.Zero,
  content: @Composable (Brush) -> Unit
) {
  // Width of the gradient band
  val gradientWidth = size.height * 0.2f
  // One transition drives both axes; matching duration, delay and easing keep them in step, so the
  // band moves diagonally.
  val infiniteTransition = rememberInfiniteTransition("ShimmerInfiniteTransition")

  // The target overshoots by gradientWidth so the band fully leaves before restarting. For
  // example, a 300×100 size gives a band of 20 and an offsetX running from 0 to 320.
  val offsetX by infiniteTransition.animateFloat(
    initialValue = 0f,
    targetValue = size.width + gradientWidth,
    animationSpec = infiniteRepeatable(
      animation = tween(
        durationMillis = 1300,
        delayMillis = 300,
        easing = FastOutLinearInEasing
      ),
      repeatMode = RepeatMode.Restart
    ),
    label = "ShimmerFloatAnimation"
  )

  val offsetY by infiniteTransition.animateFloat(
    initialValue = 0f,
    targetValue = size.height + gradientWidth,
    animationSpec = infiniteRepeatable(
      animation = tween(
        durationMillis = 1300,
        delayMillis = 300,
        easing = FastOutLinearInEasing
      ),
      repeatMode = RepeatMode.Restart
    ),
    label = "ShimmerFloatAnimation"
  )

  // The start trails the end by gradientWidth on both axes. With the default IntSize.Zero, both
  // targets are 0, so the brush never moves.
  content(
    Brush.linearGradient(
      colors = shimmerColors,
      start = Offset(offsetX - gradientWidth, offsetY - gradientWidth),
      end = Offset(offsetX, offsetY)
    )
  )
}
