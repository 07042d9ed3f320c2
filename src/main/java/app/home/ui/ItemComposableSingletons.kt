/*
 * Holds composable lambdas for the home screen's horizontal lists: a top item showing
 * DoaSectionPreview, width-only spacers, and a loading card. The card lambda draws a 220 by 160 dp
 * box with 8 dp rounded corners whose shimmering placeholder is always visible, so it stands in
 * for content that has not loaded yet. Each lambda is created once as a static field, so the same
 * instance is reused on every recomposition.
 */
package app.home.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.rememberShimmerProgress
import com.google.accompanist.placeholder.material.placeholder
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing

object ItemComposableSingletons {
    @JvmField
    val topItemLambda: @Composable LazyItemScope.() -> Unit = {
        DoaSectionPreview()
    }

    /**
     * A fixed 108 dp gap, unlike the other spacers, which follow DonationSpacing.
     */
    @JvmField
    val fixedSpacerLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.width(108.dp))
    }

    @JvmField
    val paddedSpacerLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.width(DonationSpacing.sectionSpacing))
    }

    @JvmField
    val bottomSpacerLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.width(DonationSpacing.sectionSpacing))
    }

    /**
     * Only indices 0, 1 and 2 get an itemSpacing gap after them; with four cards, indices 0 to 3,
     * no gap trails the last card.
     */
    @JvmField
    val itemsCardLambda: @Composable LazyItemScope.(Int) -> Unit = { index ->
        Box(
            Modifier.size(220.dp, 160.dp).placeholder(
                visible = true,
                color = ColorTokens.placeholderBackground,
                shape = RoundedCornerShape(8.dp),
                highlight = rememberShimmerProgress()
            )
        )
        if (index < 4 - 1) {
            Spacer(Modifier.width(DonationSpacing.itemSpacing))
        }
    }

    @JvmField
    val trailingItemLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.width(DonationSpacing.sectionSpacing))
    }
}
