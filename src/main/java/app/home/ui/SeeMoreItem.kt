/*
 * Renders a see-more button after a spacer in a lazy list and reports taps as a more-campaigns
 * action built from the section's link, titles and type.
 */
package app.home.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.doa.FeedAction
import ui.theme2.DonationSpacing
import com.alvitec.android.home.R

class SeeMoreItem(
    val onSeeMoreClick: (FeedAction) -> Unit,
    val seeMoreLink: String,
    val sectionTitle: String,
    val sectionKey: String,
    val theme: SectionType
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        Spacer(Modifier.width(DonationSpacing.medium))
        val label = stringResource(id = R.string.campaign_section_see_more)
        // Remembered on all five inputs, so the lambda is rebuilt only when one of them changes.
        // Note that sectionTitle feeds loadMoreTitle, while sectionKey feeds the action's
        // sectionTitle.
        val click = remember(onSeeMoreClick, seeMoreLink, sectionTitle, sectionKey, theme) {
            { onSeeMoreClick(FeedAction.OnMoreCampaignClick(loadMoreTitle = sectionTitle, loadMoreUrl = seeMoreLink, sectionTitle = sectionKey, type = theme)) }
        }
        nextActionButton(label, click)
    }
}
