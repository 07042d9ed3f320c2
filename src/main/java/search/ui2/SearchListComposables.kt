/*
 * Reusable lazy-list item lambdas for the search screen: section titles, loading skeleton rows and
 * a background-coloured divider strip. Each one is a value held by the object, so callers pass it
 * straight to item or items as content instead of writing inline lambdas. The indexed variants
 * receive the item index but do not use it, so every row of a section looks the same.
 * addDividerSection places the divider strip between sections.
 */
package search.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alvitec.android.search.R
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles

object SearchListComposables {
    /**
     * Draws the recommendation skeleton with section spacing below it; contentItems draws the same
     * skeleton without the gap.
     */
    val dividerSectionItems: @Composable LazyItemScope.(index: Int) -> Unit = {
        RecommendationSkeleton()
        Spacer(Modifier.height(DonationSpacing.sectionSpacing))
    }

    /**
     * Same title layout as recommendationTitleItem: sectionPadding on the start, top and end,
     * sectionSpacing below, and full width.
     */
    val sectionTitleItems: @Composable LazyItemScope.() -> Unit = {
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

    val contentItems: @Composable LazyItemScope.(index: Int) -> Unit = {
        RecommendationSkeleton()
    }

    /**
     * Zenlavio skeleton followed by section spacing; otherContentItems is the same without the
     * gap.
     */
    val dividedContentItems: @Composable LazyItemScope.(index: Int) -> Unit = {
        ZenlavioLoadingSkeleton()
        Spacer(Modifier.height(DonationSpacing.sectionSpacing))
    }

    val recommendationTitleItem: @Composable LazyItemScope.() -> Unit = {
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

    val otherContentItems: @Composable LazyItemScope.(index: Int) -> Unit = {
        ZenlavioLoadingSkeleton()
    }

    /**
     * Fixed 8 dp strip filled with the theme's background colour. The colour is read from
     * MaterialTheme during composition, so the strip follows the current colour scheme.
     */
    val backgroundDividerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.fillMaxWidth()
                .height(8.dp)
                .background(MaterialTheme.colorScheme.background, RectangleShape),
        )
    }
}
