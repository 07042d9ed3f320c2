/*
 * Defines ItemListHighlights, a LazyItemScope item lambda that draws a 200dp tall, rounded
 * placeholder with a shimmer highlight for every index.
 */
package app.campaign.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.rememberShimmerProgress
import com.google.accompanist.placeholder.material.placeholder

/**
 * Its content matches ItemContent: the index is ignored, and visible is always true, so the
 * placeholder is always drawn.
 */
val ItemListHighlights: @Composable LazyItemScope.(Int) -> Unit = { _ ->
    Spacer(
        modifier =
        Modifier
            .height(200.dp)
            .placeholder(
                visible = true,
                shape = RoundedCornerShape(6),
                highlight = rememberShimmerProgress()
            )
    )
}
