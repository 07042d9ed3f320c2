package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.campaign.card.CampaignDisplay
import app.campaign.card.CampaignLandscapeCard
import app.campaign.card.CampaignLandscapeCardShimmer
import app.donation2.EvsaZaCampaign
import app.evsaza.pof.CampaignListTitleSemantics
import app.evsaza.pof.Purpose1Semantics
import app.evsaza.pof.Purpose2Semantics
import app.evsaza.pof.Purpose3Semantics
import app.evsaza.pof.SeeMoreButtonSemantics
import app.evsaza.pof.TitleSemantics
import app.ui.compose.ImageCardContent
import app.ui.compose.ShimmerBox
import app.ui.compose.Toolbar
import app.ui.compose5.ErrorState
import app.ui.theme.ButtonVariant
import app.ui.theme.DecoratedTextField
import com.alvitec.android.evsaza.R
import com.alvitec.android.evsaza.pof.CampaignListItem
import com.alvitec.android.evsaza.pof.EvsaZaPOFViewModel.Intent
import com.alvitec.android.evsaza.pof.EvsaZaPOFViewModel.State
import com.alvitec.commonmodel.CampaignType
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles

/*
 * The pieces of the auto-donation campaign picker (`com.alvitec.android.evsaza.pof.CampaignScreen`):
 * its top bar, the about-header, the category bar and sheet, the campaign rows and their
 * loading, empty and error states. Each sends its actions as the view model's intents.
 */

/** The screen's title bar; its back arrow closes the screen. */
@Composable
fun PofTopBar(sendIntent: (Intent) -> Unit) {
    Toolbar(title = stringResource(R.string.pof_title), onLeftClick = { sendIntent(Intent.OnBackPressed) })
}

/** What choosing a campaign for auto-donation means, in three short points, and a link to the full text. */
@Composable
fun PofHeader(sendIntent: (Intent) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(DonationSpacing.contentPadding)) {
        Text(
            text = stringResource(R.string.pof_banner_title),
            modifier = Modifier.semantics(properties = TitleSemantics),
            style = TypographyStyles.titleMedium,
        )
        InfoPoint(stringResource(R.string.pof_info_1_short), Modifier.semantics(properties = Purpose1Semantics))
        InfoPoint(stringResource(R.string.pof_info_2_short), Modifier.semantics(properties = Purpose2Semantics))
        InfoPoint(stringResource(R.string.pof_info_3_short), Modifier.semantics(properties = Purpose3Semantics))
        Text(
            text = stringResource(R.string.pof_info_detail),
            modifier = Modifier
                .padding(top = DonationSpacing.itemVerticalPadding)
                .clickable { sendIntent(Intent.OnShowDetailBottomSheet) }
                .semantics(properties = SeeMoreButtonSemantics),
            style = TypographyStyles.bodySmall.copy(color = ColorTokens.accent),
        )
    }
}

/** The heading of the campaign list below the header. */
@Composable
fun PofDescription() {
    Column(Modifier.fillMaxWidth().padding(horizontal = DonationSpacing.contentPadding)) {
        Text(
            text = stringResource(R.string.pof_category_title_1),
            modifier = Modifier.semantics(properties = CampaignListTitleSemantics),
            style = TypographyStyles.titleMedium,
        )
        Text(
            text = stringResource(R.string.pof_category_title_2),
            style = TypographyStyles.bodySmall.copy(color = ColorTokens.textSecondary),
        )
    }
}

/**
 * The pinned bar over the campaigns: the chosen category, which opens the category sheet. It
 * rises (elevation) once the list has scrolled under it.
 */
@Composable
fun PofCategoryTabs(state: State, sendIntent: (Intent) -> Unit) {
    Surface(elevation = if (state.isListScrolled) 4.dp else 0.dp) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { sendIntent(Intent.OnShowCategoriesBottomSheet) }
                .padding(DonationSpacing.contentPadding)
                .testTag("pof_category_tab"),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = state.selectedCategory?.title.orEmpty(),
                modifier = Modifier.weight(1f),
                style = TypographyStyles.bodyLarge,
            )
            Image(
                painter = painterResource(R.drawable.ic_chevron_down_filled),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
            )
        }
    }
}

/**
 * One row of the campaign list: a campaign card that opens the campaign with its [position], or
 * the load-more row, which asks for the next page once it is shown.
 */
@Composable
fun PofCampaignItem(campaign: CampaignListItem, position: Int, sendIntent: (Intent) -> Unit) {
    when (campaign) {
        is CampaignListItem.CampaignItem -> CampaignLandscapeCard(
            campaign = campaign.campaign.toCardDisplay(),
            onClick = { sendIntent(Intent.CampaignClicked(campaign.campaign.id, position)) },
            index = position,
        )

        CampaignListItem.LoadMoreItem -> {
            ImageCardContent()
            // Keyed on the row's position: after a page is appended the row moves down and asks again.
            LaunchedEffect(position) { sendIntent(Intent.LoadMoreCampaign) }
        }
    }
}

/** The campaigns of the category could not be loaded; retry loads them again. */
@Composable
fun PofCampaignError(sendIntent: (Intent) -> Unit) {
    PofErrorState { sendIntent(Intent.RetryCampaign) }
}

/** The category holds no campaign. */
@Composable
fun PofCampaignEmpty() {
    ErrorStateWithTitle(
        modifier = Modifier.fillMaxWidth().padding(DonationSpacing.contentPadding),
        icon = R.drawable.empty_state_error,
        title = stringResource(R.string.pof_campaign_empty_title),
        subtitle = stringResource(R.string.pof_campaign_empty_description),
    ) {}
}

/** The campaigns are loading: three card placeholders. */
@Composable
fun PofCampaignLoading() {
    Column(verticalArrangement = Arrangement.spacedBy(DonationSpacing.itemVerticalPadding)) {
        repeat(3) { CampaignLandscapeCardShimmer() }
    }
}

/** The categories could not be loaded (or there are none); retry loads them again. */
@Composable
fun PofCategoryError(sendIntent: (Intent) -> Unit) {
    PofErrorState { sendIntent(Intent.RetryCategory) }
}

/** The categories are loading: the category bar's placeholder over card placeholders. */
@Composable
fun PofCategoryLoading() {
    Column(Modifier.fillMaxWidth()) {
        ShimmerBox(Modifier.padding(DonationSpacing.contentPadding).fillMaxWidth().height(24.dp))
        PofCampaignLoading()
    }
}

/** The category sheet: every category, the chosen one checked; a click chooses it and closes the sheet. */
@Composable
fun PofCategorySection(state: State, sendIntent: (Intent) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(bottom = DonationSpacing.contentPadding)) {
        state.categoryItems.forEach { category ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { sendIntent(Intent.CategoryUpdated(category)) }
                    .padding(
                        horizontal = DonationSpacing.itemHorizontalPadding,
                        vertical = DonationSpacing.itemVerticalPadding,
                    )
                    .testTag("pof_category_${category.id}"),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(text = category.title, modifier = Modifier.weight(1f), maxLines = 1, style = TypographyStyles.bodyLarge)
                if (state.selectedCategory == category) {
                    Image(
                        painter = painterResource(R.drawable.ic_check_filled),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                    )
                }
            }
        }
    }
}

/** The about sheet: the three points in full and a button that closes the sheet. */
@Composable
fun PofInfoSection(state: State, sendIntent: (Intent) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(DonationSpacing.contentPadding)) {
        InfoPoint(stringResource(R.string.pof_info_1_long))
        InfoPoint(stringResource(R.string.pof_info_2_long))
        InfoPoint(stringResource(R.string.pof_info_3_long))
        DecoratedTextField(
            modifier = Modifier.fillMaxWidth().padding(top = DonationSpacing.contentPadding).testTag("pof_info_ok"),
            variant = ButtonVariant.PrimaryVariant(),
            text = stringResource(R.string.pof_info_ok),
            onClick = { sendIntent(Intent.OnDismissBottomSheet) },
        )
    }
}

@Composable
private fun InfoPoint(text: String, modifier: Modifier = Modifier) {
    Row(modifier.fillMaxWidth().padding(top = DonationSpacing.itemVerticalPadding)) {
        Surface(
            modifier = Modifier.padding(top = 6.dp, end = DonationSpacing.itemVerticalPadding).size(6.dp),
            shape = MaterialTheme.shapes.small,
            color = ColorTokens.accent,
        ) {}
        Text(text = text, style = TypographyStyles.bodySmall.copy(color = ColorTokens.textPrimary))
    }
}

@Composable
private fun PofErrorState(onRetry: () -> Unit) {
    ErrorState(
        modifier = Modifier.fillMaxWidth().padding(DonationSpacing.contentPadding),
        image = R.drawable.empty_state_error,
        title = stringResource(R.string.error_state_title),
        description = stringResource(R.string.error_state_message),
        button = stringResource(R.string.error_state_label_button_try_again),
        function = onRetry,
    )
}

/** An auto-donation campaign as a pool-of-fund card: its remaining fund is the amount shown. */
private fun EvsaZaCampaign.toCardDisplay() = CampaignDisplay(
    id = id,
    title = title,
    image = image,
    daysRemaining = daysRemaining,
    donationReceived = remainingFundFormatted,
    campaignType = CampaignType.POOL_OF_FUND,
    zenlavioType = zenlavioType,
    zenlavio = zenlavio,
    zenlavioIsVerified = zenlavioIsVerified,
    donationPercentageInt = (donationPercentageFloat * 100).toInt(),
    donationPercentageFloat = donationPercentageFloat,
    isFeatured = false,
    isFirstIndex = false,
    remainingFund = remainingFundFormatted,
    isForeverRunning = false,
    campaignTypeId = null,
)
