/*
 * Renders one section of the user's programs or campaigns from a MyEvsaZaSectionItemVM: a title,
 * then a body chosen by the model's display state (error, content list, empty, or loading
 * shimmer). Every user action becomes a MyEvsaZaAllViewModel.ViewIntent passed to the single
 * onSelect callback, and these composables keep no state of their own. The EvsaZaType is passed
 * down every branch to choose strings, images and which intent to send, with UNKNOWN falling back
 * to program or campaign resources. The content body shows schedule cards, an optional add-program
 * banner, and a see-all button once the total passes three.
 */
package app.evsaza.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import banner.BannerContent as BannerDonationRoute
import banner.PaymentType
import app.ui.theme.DecoratedTextField as AnchorButtonPrimary
import app.ui.theme.ButtonVariant
import app.ui.theme.SingleColorScheme
import com.alvitec.android.evsaza.R
import com.alvitec.android.evsaza.my.MyEvsaZaAllViewModel
import com.alvitec.android.evsaza.my.MyEvsaZaSectionItemVM
import com.alvitec.android.evsaza.my.MyEvsaZaSectionItemVM.EvsaZaItem
import com.alvitec.android.evsaza.my.MyEvsaZaSectionItemVM.DisplayState
import com.alvitec.commonmodel.evsaza.EvsaZaType
import components.ErrorStateWithTitle
import app.ui.compose.ShimmerBox
import app.ui.compose.LockerEmptyState as StatusWithTitle
import app.ui.compose.testTag
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import theme.textPrimary
import ui.theme2.textSecondary

/**
 * enabled is used only as the add-program banner flag in ItemsSection, so callers that keep the
 * default never see the banner.
 */
@Composable
fun EvsaZaContent(
    model: MyEvsaZaSectionItemVM,
    enabled: Boolean = false,
    onSelect: (MyEvsaZaAllViewModel.ViewIntent) -> Unit
) {
    Column {
        Title(type = model.type)

        // Binding the display state to a val lets the Content branch smart-cast and hand its items
        // and total to ItemsSection.
        when (val state = model.displayState) {
            DisplayState.ErrorState -> ErrorState(model.type, onSelect)
            is DisplayState.Content -> ItemsSection(
                type = model.type,
                model = state,
                shouldShowAddProgramBanner = enabled,
                onSelect = onSelect
            )

            DisplayState.Empty -> EmptyState(model.type, onSelect)
            // Loading draws a single fixed-size shimmer, however many items the section will later
            // hold.
            DisplayState.Loading -> LoadingIndicator()
        }
    }
}

@Composable
fun EmptyState(
    type: EvsaZaType,
    onSelect: (MyEvsaZaAllViewModel.ViewIntent) -> Unit
) {
    // UNKNOWN reuses the program copy. This `when` has no else branch, so adding an enum
    // value will not compile until it is handled here.
    val description = when(type) {
        EvsaZaType.CAMPAIGN -> stringResource(id = R.string.my_campaign_empty_desc)
        EvsaZaType.PROGRAM -> stringResource(id = R.string.my_program_empty_desc)
        EvsaZaType.UNKNOWN -> stringResource(id = R.string.my_program_empty_desc)
    }

    // UNKNOWN reuses the program image, matching the description above.
    val image = when(type) {
        EvsaZaType.CAMPAIGN -> R.drawable.img_empty_celenganwarga
        EvsaZaType.PROGRAM -> R.drawable.img_empty_programpilihan
        EvsaZaType.UNKNOWN -> R.drawable.img_empty_programpilihan
    }

    // Every type shares this button label; only the description and image differ by type.
    val buttonText = stringResource(id = R.string.my_activate_button)

    // The title is passed as an empty string for every type, so the type-specific wording comes
    // from the description alone.
    StatusWithTitle(
        title = "",
        description = description,
        image = image,
    ) {
        SectionActivateButton(
            text = buttonText,
            type = type,
            onSelect = onSelect
        )
    }
}

/**
 * items drives the cards while totalItems drives the see-all button, so the see-all decision does
 * not depend on how many cards are rendered here.
 */
@Composable
fun ItemsSection(
    type: EvsaZaType,
    model: DisplayState.Content,
    shouldShowAddProgramBanner: Boolean,
    onSelect: (MyEvsaZaAllViewModel.ViewIntent) -> Unit
) {
    Column {
        // Each EvsaZaItemVM renders a card followed by a large spacer, and its click sends the
        // item id together with the section type. Placeholder entries render nothing and take no
        // space.
        for (item in model.items) when (item) {
            is EvsaZaItem.EvsaZaItemVM -> {
                ScheduleCard(
                    model = item,
                    onClick = {
                        onSelect(MyEvsaZaAllViewModel.ViewIntent.OnScheduleClick(item.id, type))
                    }
                )
                Spacer(modifier = Modifier.height(DonationSpacing.large))
            }
            EvsaZaItem.Placeholder -> Unit
        }

        // The add-program banner needs both the enabled flag and the PROGRAM type, so
        // UNKNOWN and CAMPAIGN never show it, and neither does a call that keeps the
        // default `enabled = false`.
        if (shouldShowAddProgramBanner && type == EvsaZaType.PROGRAM) {
            BannerDonationRoute(
                modifier = Modifier.padding(
                    horizontal = DonationSpacing.large
                ),
                bannerFrom = PaymentType.PROGRAM,
                title = stringResource(id = R.string.add_other_program_title),
                description = stringResource(id = R.string.add_other_program_description),
                onClick = {
                    onSelect(MyEvsaZaAllViewModel.ViewIntent.OnAddClick)
                }
            )
            Spacer(modifier = Modifier.height(DonationSpacing.large))
        }

        // Offer "see all" when there are more than three items
        if (model.totalItems > 3) {
            // With totalItems = 5, for example, the button appears and its count text is formatted
            // with 3 and 5. For UNKNOWN the click handler does nothing, so that button is shown
            // but inert.
            SeeAllButton(
                totalItems = model.totalItems,
                type = type,
                onClick = {
                    when (type) { EvsaZaType.PROGRAM -> onSelect(MyEvsaZaAllViewModel.ViewIntent.OnProgramClick); EvsaZaType.CAMPAIGN -> onSelect(MyEvsaZaAllViewModel.ViewIntent.OnCampaignClick); EvsaZaType.UNKNOWN -> Unit }
                }
            )
        }
    }
}

@Composable
fun Title(
    type: EvsaZaType,
) {
    // This when has no else branch, so a new enum value will not compile until it gets a title
    // here.
    val titleText = when(type) {
        EvsaZaType.CAMPAIGN -> stringResource(id = R.string.my_campaign_title)
        EvsaZaType.PROGRAM -> stringResource(id = R.string.my_program_title)
        // UNKNOWN has no title string, but the Text is still laid out, so its padding
        // still takes space above the body.
        EvsaZaType.UNKNOWN -> ""
    }

    // The test tag is the displayed title string, so it changes with the locale and is empty for
    // UNKNOWN.
    Text(
        text = titleText,
        modifier = Modifier
            .fillMaxWidth()
            .padding(DonationSpacing.large)
            .testTag(titleText),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = TypographyStyles.headlineLarge.copy(
            color = MaterialTheme.colorScheme.textPrimary
        )
    )
}

@Composable
fun SeeAllButton(
    totalItems: Int,
    type: EvsaZaType,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier.padding(horizontal = DonationSpacing.large)
    ) {
        // PROGRAM uses the program template, while CAMPAIGN and UNKNOWN share the campaign one.
        // Both get 3 as the first argument and the total as the second, e.g. 3 and 7 for seven
        // items. The 3 matches the threshold checked in ItemsSection.
        val seeAllTotal = when(type){
            EvsaZaType.PROGRAM -> stringResource(
                R.string.my_see_all_program_total,
                3,
                totalItems
            )
            EvsaZaType.CAMPAIGN, EvsaZaType.UNKNOWN -> stringResource(
                R.string.my_see_all_campaign_total,
                3,
                totalItems
            )
        }
        Text(
            text = seeAllTotal,
            style = TypographyStyles.bodySmall.copy(
                color = MaterialTheme.colorScheme.textSecondary
            )
        )
        // This is a full-width secondary button below the count text. It runs the type-dependent
        // handler built in ItemsSection.
        AnchorButtonPrimary(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = DonationSpacing.large),
            variant = ButtonVariant.SecondaryVariant(
                color = SingleColorScheme.CeruleanSingleColor
            ),
            text = stringResource(id = R.string.my_see_all_button),
            onClick = onClick
        )
    }
}

/**
 * The error body has no type-specific text or image; the type is only forwarded to the retry
 * button.
 */
@Composable
fun ErrorState(
    type: EvsaZaType,
    onSelect: (MyEvsaZaAllViewModel.ViewIntent) -> Unit
) = ErrorStateWithTitle(
    icon = com.alvitec.kbpl.R.drawable.empty_state_error,
    action = {
        SectionRetryButton(
            type = type,
            onSelect = onSelect
        )
    }
)

@Composable
fun LoadingIndicator() {
    // Padding comes after height in the chain, so the 16dp inset falls inside the 164dp box rather
    // than adding to it.
    ShimmerBox(
        modifier = Modifier
            .fillMaxWidth()
            .height(164.dp)
            .padding(16.dp)
    )
}
