/*
 * Defines the item content used for loading rows: a 200dp tall, rounded placeholder with a shimmer
 * highlight, drawn the same way at every index.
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
 * The index argument is ignored, so every item drawn with this lambda looks the same. The shimmer
 * comes from rememberShimmerProgress.
 */
val ItemContent: @Composable LazyItemScope.(Int) -> Unit = { _ ->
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
