/*
 * Lazy-list item content for a recommendation section. It provides a padded, full-width title from
 * the recommendation string resource in titleLarge style, and a per-item body that draws a
 * campaign list skeleton.
 */
package search.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.alvitec.android.search.R
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles

object RecommendationComposables {
    val titleItem: @Composable LazyItemScope.() -> Unit = {
        sectionTitle(
            text = stringResource(R.string.search_recommendation_result_title),
            modifier = Modifier
                .padding(
                    start = DonationSpacing.sectionPadding,
                    top = DonationSpacing.sectionPadding,
                    end = DonationSpacing.sectionPadding,
                    bottom = DonationSpacing.sectionSpacing,
                )
                .fillMaxWidth(),
            style = TypographyStyles.titleLarge,
        )
    }

    /**
     * The index parameter is ignored, so every item renders the same skeleton whatever its
     * position.
     */
    val itemsContent: @Composable LazyItemScope.(index: Int) -> Unit = {
        CampaignListSkeleton()
    }
}
