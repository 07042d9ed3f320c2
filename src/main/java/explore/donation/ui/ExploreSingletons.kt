/*
 * Keeps one shared lazy-list item lambda that draws a RenderPlaceholder for every index and
 * ignores the index.
 */
package explore.donation.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.campaign.card.RenderPlaceholder

internal object ExploreSingletons {
    val itemsLambda: @Composable LazyItemScope.(Int) -> Unit = { RenderPlaceholder() }
}
