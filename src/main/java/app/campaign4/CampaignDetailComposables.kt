/*
 * Provides a reusable lazy-list item lambda that draws a loading placeholder: a full-width 80dp
 * block with a shimmer highlight, then a gap of the standard item spacing. The Int argument is
 * never read, so every item it renders looks the same.
 */
package app.campaign4

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.material.placeholder
import app.ui.compose.rememberShimmerProgress as placeholderHighlight
import ui.theme2.DonationSpacing

/**
 * The placeholder is fixed to visible = true, so it is always drawn. RoundedCornerShape(4) takes a
 * percent, so the corners are 4% of the block's shorter side.
 */
object CampaignDetailComposables {

    // Placeholder row followed by a gap
    val emptyUpdateDisclaimerContent: @Composable LazyItemScope.(Int) -> Unit = {
        Spacer(
            Modifier
                .fillMaxWidth(1f)
                .height(80.dp)
                .placeholder(
                    visible = true,
                    shape = RoundedCornerShape(4),
                    highlight = placeholderHighlight(),
                ),
        )
        Spacer(Modifier.size(DonationSpacing.itemSpacing))
    }
}
