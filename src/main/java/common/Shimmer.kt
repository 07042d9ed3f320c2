package common

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Shape
import app.ui.compose.rememberShimmerProgress
import com.google.accompanist.placeholder.material.placeholder

/**
 * Covers the element with a placeholder of [shape]; the shimmer highlight runs over it only while
 * [shimmering], so false leaves a static placeholder.
 */
fun Modifier.shimmer(shape: Shape, shimmering: Boolean = true): Modifier = composed {
    placeholder(
        visible = true,
        shape = shape,
        highlight = if (shimmering) rememberShimmerProgress() else null,
    )
}
