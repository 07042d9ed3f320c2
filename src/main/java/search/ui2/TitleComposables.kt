/*
 * Holds a single lazy-list item that draws the recommendation result title in titleLarge style at
 * full width, with sectionPadding on the start, top and end and sectionSpacing below. It matches
 * titleItem in RecommendationComposables and the two title items in SearchListComposables.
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

object TitleComposables {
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
}
