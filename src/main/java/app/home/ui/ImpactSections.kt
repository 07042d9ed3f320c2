/*
 * Builds the Compose UI for a home-feed section: a padded header, a horizontally scrolling row of
 * category cards, and below it a campaign list, retry row or placeholder picked from a
 * CampaignItemViewModel display state. Nothing here holds state; the chosen category arrives as
 * selectedIndex, and each tap goes back up as a FeedAction through onUIEvent. SectionHeader and
 * SectionError reuse the same header layout for a loading skeleton and for a failed section with a
 * retry button.
 */
@file:JvmName("ImpactSections")

package app.home.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.campaign.model2.Category2
import app.campaign.model2.Category2.CategoryV2Type
import app.doa.CampaignItemViewModel
import app.doa.FeedAction
import app.doa.FeedAction.OnFavoriteCategoryClick
import com.alvitec.android.home.R
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import ui.theme2.categoryBorder

@Composable
fun ListSpacer() {
    // A LazyRow with the same width and padding as CategoryRow but no items, used by SectionHeader
    // where the category row would sit.
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = DonationSpacing.base)
    ) {
    }
}

@Composable
fun CategoryItem(
    category: Category2,
    selected: Boolean,
    onCategoryClick: () -> Unit,
    onOtherClick: () -> Unit
) {
    // Clipping comes before clickable, so the click ripple is cut to the same 16dp rounded outline
    // that the Card shape draws.
    Card(
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .clickable {
                // Only CATEGORY items report a selection; any other type calls onOtherClick, which
                // CategoryRow sends as OnMoreCategoryClick.
                if (category.type == CategoryV2Type.CATEGORY) {
                    onCategoryClick()
                } else {
                    onOtherClick()
                }
            },
        shape = RoundedCornerShape(16.dp),
        backgroundColor = if (selected) {
            MaterialTheme.colors.primary
        } else {
            MaterialTheme.colors.surface
        },
        border = BorderStroke(1.dp, MaterialTheme.colors.categoryBorder),
        elevation = 0.dp,
    ) {
        Text(
            text = category.name,
            style = TypographyStyles.titleMedium,
        )
    }
}

@Composable
fun CategoryRow(
    sectionId: String,
    categories: List<Category2>,
    selectedIndex: Int,
    onUIEvent: (FeedAction) -> Unit
) = LazyRow(
    modifier = Modifier.fillMaxWidth(),
    contentPadding = PaddingValues(horizontal = DonationSpacing.base)
) {
    // Items are keyed by list position, which matches selection tracked by index; for example,
    // selectedIndex 2 highlights the third card.
    itemsIndexed(categories, key = { index, _ -> index }) { index, category ->
        CategoryItem(category = category,
            selected = index == selectedIndex,
            onCategoryClick = {
                onUIEvent(
                    OnFavoriteCategoryClick(
                        sectionId = sectionId,
                        selectedCategoryIndex = index,
                        selectedCategoryName = category.name
                    )
                )
            },
            onOtherClick = {
                onUIEvent(FeedAction.OnMoreCategoryClick)
            })
    }
}

@Composable
fun ImpactSection(
    sectionId: String,
    sectionTitle: String,
    sectionSubtitle: String,
    categories: List<Category2>,
    campaignsState: CampaignItemViewModel.DisplayState,
    selectedIndex: Int,
    onUIEvent: (FeedAction) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header padding is the same in ImpactSection, SectionHeader and SectionError, so
        // headers line up from loading through content to error.
        showSectionHeader(
            modifier = Modifier.padding(
                start = DonationSpacing.base,
                top = DonationSpacing.sectionTop,
                end = DonationSpacing.base,
                bottom = DonationSpacing.base,
            ),
            title = sectionTitle,
            subtitle = sectionSubtitle,
        )

        CategoryRow(
            sectionId = sectionId,
            categories = categories,
            selectedIndex = selectedIndex,
            onUIEvent = onUIEvent,
        )

        // Only Content, Error and Loading render anything below the category row; any other state
        // leaves that area empty.
        when (campaignsState) {
            is CampaignItemViewModel.DisplayState.Content -> CampaignList(
                sectionTitle = sectionTitle,
                campaigns = campaignsState.campaigns,
                loadMoreTitle = categories[selectedIndex].name,
                loadMoreUrl = campaignsState.loadMoreUrl,
                campaignRowType = SectionType.FAVORITE_CATEGORY,
                onUIEvent = onUIEvent,
            )

            // Retry sends the same OnFavoriteCategoryClick as tapping the current card, so
            // reloading goes through the normal category-selection path. getOrNull turns an
            // out-of-range index into an empty name instead of throwing.
            CampaignItemViewModel.DisplayState.Error -> {
                ErrorState(
                    onClick = {
                        onUIEvent(
                            OnFavoriteCategoryClick(
                                sectionId = sectionId,
                                selectedCategoryIndex = selectedIndex,
                                selectedCategoryName = categories.getOrNull(selectedIndex)?.name.orEmpty(),
                            )
                        )
                    }
                )
            }

            // Loading shows the same placeholder that SectionHeader uses, so the content below the
            // category row looks the same in both cases.
            CampaignItemViewModel.DisplayState.Loading -> {
                EmptyCampaignSection()
            }

            else -> Unit
        }
    }
}

/**
 * A loading skeleton: the real header, an empty row where the category cards would be, a base-size
 * gap, then the campaign placeholder.
 */
@Composable
fun SectionHeader(
    sectionTitle: String,
    sectionSubtitle: String,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        showSectionHeader(
            modifier = Modifier.padding(
                start = DonationSpacing.base,
                top = DonationSpacing.sectionTop,
                end = DonationSpacing.base,
                bottom = DonationSpacing.base,
            ),
            title = sectionTitle,
            subtitle = sectionSubtitle,
        )
        // This keeps the category row's padding without any items.
        ListSpacer()
        Spacer(modifier = Modifier.height(DonationSpacing.base))
        EmptyCampaignSection()
    }
}



@Composable
fun SectionError(
    sectionTitle: String,
    sectionSubtitle: String,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        showSectionHeader(
            modifier = Modifier.padding(
                start = DonationSpacing.base,
                top = DonationSpacing.sectionTop,
                end = DonationSpacing.base,
                bottom = DonationSpacing.base,
            ),
            title = sectionTitle,
            subtitle = sectionSubtitle,
        )

        Row(
            modifier = Modifier.padding(
                start = DonationSpacing.base,
                top = 0.dp,
                end = DonationSpacing.base,
                bottom = DonationSpacing.base,
            ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1f) gives the message column all the width left after the 36dp icon, and the
            // 16dp end padding keeps the text clear of it.
            Column(modifier = Modifier.weight(1f).padding(end = 16.dp)) {
                Text(
                    text = stringResource(R.string.fc_section_error_title),
                    style = TypographyStyles.bodyLarge,
                )
                // The subtitle is drawn smaller and in the subtitle color, below the error title.
                Text(
                    text = stringResource(R.string.fc_section_error_subtitle),
                    color = ColorTokens.subtitleText,
                    style = TypographyStyles.bodySmall,
                )
            }

            // The icon itself is the retry button: tapping it calls the caller's onClick, and the
            // row around it is not clickable.
            Image(
                painter = painterResource(com.alvitec.kbpl.R.drawable.ic_rotate_right_filled),
                contentDescription = "",
                modifier = Modifier
                    .size(36.dp)
                    .clickable {
                        onClick()
                    }
            )
        }
    }
}
