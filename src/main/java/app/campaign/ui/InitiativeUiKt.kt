/*
 * Draws the campaign header in Compose: the author row (avatar, name, verified tag, badges, a
 * two-line description with a "more" link, supporter avatars), skeleton placeholders while parts
 * load, and an error banner with retry. renderHeader is the entry point. It reads the header,
 * badges and supporter sub-states from CampaignScreenState.Header and passes each one down to the
 * composable that draws it. No composable here handles a click itself. Each tap becomes a
 * CampaignUiEvent sent through the onUIEvent callback, which is threaded unchanged through every
 * call. Placeholders are Spacers styled by ShadowGradientModifiers.shapeModifier.
 */
package app.campaign.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.layout.ContentScale
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.initiative.showFundErrorBanner
import com.alvitec.kbpl.R as KbplR

import ui.image.rememberUrlPainter
import app.campaign.model2.InitiativeBadge
import app.campaign.model2.InitiativeSupporter
import app.ui.compose.ShadowGradientModifiers
import app.campaign.screen2.CampaignScreenState
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import theme.divider

@Composable
fun renderVerifiedTag(
    onUIEvent: (CampaignUiEvent) -> Unit
) {
    // Modifier order matters here: background comes before padding, so the gradient fills the
    // padded chip, and clickable sits outside the padding, so the whole chip is the tap target. An
    // end x of Float.POSITIVE_INFINITY makes Compose stretch the horizontal gradient to the chip's
    // right edge, whatever its width.
    Row(
        Modifier
            .background(
                Brush.linearGradient(
                    colors = listOf(Color(0xFF00AFEF), Color(0xFF4FC6F5)),
                    start = Offset(0f, 0f),
                    end = Offset(Float.POSITIVE_INFINITY, 0f)
                ),
                RoundedCornerShape(4.dp)
            )
            .clickable { onUIEvent(OnVerifiedClick) }
            .padding(horizontal = 5.dp, vertical = 3.dp)
    ) {
        Image(
            painter = painterResource(KbplR.drawable.ic_verified_inverted),
            contentDescription = "image_verified",
            modifier = Modifier.align(Alignment.CenterVertically)
        )
        Spacer(Modifier.width(DonationSpacing.small))
        Text(
            stringResource(R.string.initiative_verified_label),
            modifier = Modifier.align(Alignment.CenterVertically),
            color = MaterialTheme.colors.surface,
            style = TypographyStyles.caption
        )
    }
}

@Composable
fun renderSupporterSection(
    state: CampaignScreenState.Header.SupporterState,
    onUIEvent: (CampaignUiEvent) -> Unit
) {
    // Hidden draws nothing. Loading draws two 40dp circular placeholders. Only ShowSupporters
    // reaches the real list, which may still draw nothing if the list is empty.
    when (state) {
        CampaignScreenState.Header.SupporterState.Hidden -> Unit
        CampaignScreenState.Header.SupporterState.Loading ->
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = DonationSpacing.small),
                horizontalArrangement = Arrangement.spacedBy(DonationSpacing.small)
            ) {
                // The placeholder count is fixed at two, whatever the number of supporters that
                // will arrive.
                items(2) {
                    Spacer(ShadowGradientModifiers.shapeModifier(Modifier.size(40.dp), CircleShape, true))
                }
            }

        is CampaignScreenState.Header.SupporterState.ShowSupporters ->
            renderSupporterList(state.supporters, onUIEvent)
    }
}

@Composable
fun renderSupporterList(
    supporters: List<InitiativeSupporter>,
    onSupporterClick: (CampaignUiEvent) -> Unit
) {
    // An empty list returns before the label is emitted, so neither the heading nor the row
    // appears.
    if (supporters.isEmpty()) {
        return
    }

    Text(
        text = stringResource(R.string.initiative_supporter_Label),
        modifier = Modifier.padding(top = DonationSpacing.large),
        style = TypographyStyles.label,
    )

    Spacer(Modifier.height(DonationSpacing.medium))

    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(DonationSpacing.small)
    ) {
        // The index and the full list are passed, not a single item, because SupporterItem needs
        // supporters.size to work out the overflow count. Items past index 8 are still created but
        // compose nothing.
        items(supporters.size) { index ->
            SupporterItem(supporters, index, onSupporterClick)
        }
    }
}

/**
 * The first eight supporters get a 32dp avatar and the ninth slot shows how many are left, e.g.
 * 12 supporters give "+4"; later slots draw nothing. A tap opens the supporters page.
 */
@Composable
fun SupporterItem(supporters: List<InitiativeSupporter>, index: Int, onSupporterClick: (CampaignUiEvent) -> Unit) {
    // The avatar slots and the count slot share one modifier, so both are 32dp circles on the
    // surface colour that send the same OnSupporterClick event.
    val slot = Modifier
        .size(32.dp)
        .clip(CircleShape)
        .background(ColorTokens.surface)
        .clickable { onSupporterClick(OnSupporterClick) }
    when {
        index < 8 -> Image(
            painter = rememberUrlPainter(supporters[index].image),
            contentDescription = "image_supporter",
            modifier = slot,
            contentScale = ContentScale.Crop
        )
        // With exactly nine supporters, index 8 shows "+1" instead of the ninth avatar.
        // wrapContentSize after the fixed size centres the text inside the 32dp circle.
        index == 8 -> Text(
            text = stringResource(R.string.initiative_supporter_more_button, supporters.size - 8),
            modifier = slot.wrapContentSize(),
            color = ColorTokens.primary,
            textAlign = TextAlign.Center,
            style = TypographyStyles.labelLarge
        )
    }
}

@Composable
fun renderBadge(badge: InitiativeBadge, onClick: (CampaignUiEvent) -> Unit) {
    // The border is drawn at the outer bounds, and clickable comes after padding. The tap area is
    // therefore the content inside the padding, not the strip between the border and the content.
    Row(
        modifier = Modifier
            .border(1.dp, ColorTokens.primary, RoundedCornerShape(24.dp))
            .padding(horizontal = DonationSpacing.small, vertical = DonationSpacing.extraSmall)
            .clickable { onClick(OnBadgeClick(badge)) }
    ) {
        // The badge image is a 10dp circle loaded from badge.image, followed by the badge name in
        // the primary colour.
        Image(
            painter = rememberUrlPainter(badge.image),
            contentDescription = "image_badge",
            modifier = Modifier
                .size(10.dp)
                .clip(CircleShape)
        )
        Spacer(Modifier.width(5.dp))
        Text(
            text = badge.name,
            color = ColorTokens.primary,
            style = TypographyStyles.captionSmall,
        )
    }
}

@Composable
fun renderBadges(
    badges: List<InitiativeBadge>,
    onUIEvent: (CampaignUiEvent) -> Unit
) {
    // No badges means no row and no top padding, so the layout collapses instead of leaving a gap.
    if (badges.isEmpty()) {
        return
    }

    LazyRow(
        modifier = Modifier.padding(top = DonationSpacing.large),
        horizontalArrangement = Arrangement.spacedBy(DonationSpacing.small),
    ) {
        // Each badge sends OnBadgeClick carrying that badge, so the handler knows which one was
        // tapped.
        items(badges.size) { i ->
            renderBadge(badges[i], onUIEvent)
        }
    }
}


/**
 * Dispatches the badges sub-state. Loading shows one 82dp by 22dp rounded placeholder in place of
 * the row, and Hidden shows nothing.
 */
@Composable
fun renderBody(state: CampaignScreenState.Header.BadgesState, onUIEvent: (CampaignUiEvent) -> Unit) {
    when (state) {
        CampaignScreenState.Header.BadgesState.Hidden -> Unit
        CampaignScreenState.Header.BadgesState.Loading ->
            Spacer(
                ShadowGradientModifiers.shapeModifier(
                    Modifier
                        .padding(top = DonationSpacing.large)
                        .width(82.dp)
                        .height(22.dp),
                    RoundedCornerShape(6.dp),
                    true
                )
            )

        is CampaignScreenState.Header.BadgesState.ShowBadges -> renderBadges(state.badges, onUIEvent)
    }
}

@Composable
fun renderAuthorRow(
    author: CampaignScreenState.Header.HeaderState.ShowHeader,
    badgesState: CampaignScreenState.Header.BadgesState,
    supporters: CampaignScreenState.Header.SupporterState,
    onUIEvent: (CampaignUiEvent) -> Unit
) {
    // isShowMore starts false and is set from the description's layout result. After the first
    // layout, if the text overflows two lines, the state becomes true and the recomposition adds
    // the "more" link. Because the state is remembered, it persists across recompositions and is
    // refreshed on every layout.
    var isShowMore by remember { mutableStateOf(false) }

    Column(modifier = Modifier
        .padding(horizontal = DonationSpacing.large),
    ) {
        Row {
            // When isShowAvatar is false, both the avatar and its spacer are skipped, so the name
            // starts at the row's left edge.
            if (author.isShowAvatar) {
                Image(
                    painter = rememberUrlPainter(author.userAvatar),
                    contentDescription = "avatar",
                    modifier = Modifier
                        .width(50.dp)
                        .height(50.dp)
                        .clip(CircleShape)
                        .background(ColorTokens.placeholder)
                )
                Spacer(Modifier.width(DonationSpacing.medium))
            }

            Text(
                text = author.name,
                modifier = Modifier.align(Alignment.CenterVertically),
                style = TypographyStyles.headline,
            )
        }

        Spacer(Modifier.height(DonationSpacing.large))

        // The verified tag has no condition, so it appears whenever the header is in the
        // ShowHeader state.
        renderVerifiedTag(onUIEvent)
        renderBody(badgesState, onUIEvent)

        Spacer(Modifier.height(DonationSpacing.large))

        // The description is capped at two lines with an ellipsis. hasVisualOverflow reports
        // whether that cap cut the text off, which drives isShowMore.
        Text(
            text = author.description,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            onTextLayout = { textLayoutResult ->
                isShowMore = textLayoutResult.hasVisualOverflow
            },
            style = TypographyStyles.body,
        )

        Spacer(Modifier.height(DonationSpacing.small))

        if (isShowMore) {
            Text(
                text = stringResource(R.string.initiative_more),
                color = ColorTokens.primary,
                modifier = Modifier.clickable {
                    // The full, untruncated description goes into the event, so the handler can
                    // show all of it.
                    onUIEvent(OnMoreDescriptionClick(author.description))
                },
                style = TypographyStyles.body,
            )
        }

        // Supporters come last, after the description and the optional "more" link.
        renderSupporterSection(supporters, onUIEvent)
        Spacer(Modifier.height(DonationSpacing.large))
    }
}

/**
 * A skeleton that follows the author row's layout: a 50dp circle matching the avatar size, a 24dp
 * bar filling the rest of the row for the name, a 202dp by 22dp bar, and a full-width 16dp line,
 * separated by large spacing.
 */
@Composable
fun renderHeaderLoading() {
    Column(Modifier.padding(DonationSpacing.large)) {
        Row {
            // The circle is clipped and also passes CircleShape to shapeModifier, so the
            // placeholder is round.
            Spacer(
                ShadowGradientModifiers.shapeModifier(
                    Modifier
                        .size(50.dp)
                        .clip(CircleShape),
                    CircleShape,
                    true
                )
            )
            Spacer(Modifier.width(DonationSpacing.medium))
            Spacer(
                ShadowGradientModifiers.shapeModifier(
                    Modifier
                        .align(Alignment.CenterVertically)
                        .fillMaxWidth()
                        .height(24.dp),
                    RoundedCornerShape(6.dp),
                    true
                )
            )
        }
        Spacer(Modifier.height(DonationSpacing.large))
        Spacer(
            ShadowGradientModifiers.shapeModifier(
                Modifier
                    .width(202.dp)
                    .height(22.dp),
                RoundedCornerShape(6.dp),
                true
            )
        )
        Spacer(Modifier.height(DonationSpacing.large))
        Spacer(
            ShadowGradientModifiers.shapeModifier(
                Modifier
                    .fillMaxWidth()
                    .height(16.dp),
                RoundedCornerShape(6.dp),
                true
            )
        )
        Spacer(Modifier.height(DonationSpacing.large))
    }
}

@Composable
fun renderHeader(
    header: CampaignScreenState.Header,
    onUIEvent: (CampaignUiEvent) -> Unit
    ) {

    // The banner appears if any one of the three sub-states is Hidden. For example, if the header
    // is shown but the badges are Hidden, the banner sits above the full author row, because the
    // when below still runs.
    if (header.headerState ==
        CampaignScreenState.Header.HeaderState.Hidden ||
        header.badgesState == CampaignScreenState.Header.BadgesState.Hidden ||
        header.supporterState == CampaignScreenState.Header.SupporterState.Hidden
    ) {
        // A banner tap sends RetryPageClick and nothing else. Reloading is left to whoever
        // receives the event.
        showFundErrorBanner(
            onClick = {
                onUIEvent(RetryPageClick)
            }
        )
    }

    // Binding headerState in the when lets the ShowHeader branch use the smart-cast value and pass
    // its fields to renderAuthorRow.
    when (val headerState = header.headerState) {
        CampaignScreenState.Header.HeaderState.Hidden -> Unit
        CampaignScreenState.Header.HeaderState.Loading -> renderHeaderLoading()
        is CampaignScreenState.Header.HeaderState.ShowHeader ->
            renderAuthorRow(headerState, header.badgesState, header.supporterState, onUIEvent)
    }

    // The 1dp divider is drawn in every state, including Hidden and Loading.
    Spacer(
        Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(MaterialTheme.colors.divider)
    )
}
