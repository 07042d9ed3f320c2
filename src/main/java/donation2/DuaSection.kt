/*
 * Renders one prayer entry as a card laid over a stretched background image. The card holds the
 * poster's avatar, name and campaign link, the prayer body with an amen summary, and an amen/share
 * footer, and a see-more link follows outside the card. Every tap goes to a method on the
 * IntentForwarder passed down from MimezoSection, so these composables keep no state beyond
 * remembered interaction sources. Several helpers emit more than one child without a root layout.
 * Their pieces therefore stack inside whichever Column calls them, in the order MimezoSection
 * calls them.
 */
package donation2

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.alvitec.android.donation.R
import components.IconLabel
import donation.mydonation.IntentForwarder
import kotlinx.coroutines.Dispatchers
import app.braneza.Mimezo
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import theme.TextStyles
import theme.dividerColor

@Composable
public fun MimezoSection(mimezo: Mimezo, sendIntent: IntentForwarder) {
    // The header and the Box are emitted without a wrapping layout, so the caller decides how they
    // sit relative to each other.
    SummaryDividerComposable(stringResource(R.string.my_donation_mimezo_label))
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.BottomStart) {
        // Drawn first so it sits underneath the card column, and FillBounds stretches it to the
        // bounds it gets without keeping its aspect ratio.
        Image(
            painter = painterResource(R.drawable.bg_mimezo_section),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillBounds,
        )

        Column {
            // Modifier order matters here: padding comes before shadow and background, so the
            // rounded shadow and surface fill only the inset area and a large margin of the
            // background image stays visible around the card.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(DonationSpacing.large)
                    .shadow(
                        elevation = DonationSpacing.extraSmall,
                        shape = RoundedCornerShape(DonationSpacing.extraSmall),
                    )
                    .background(MaterialTheme.colors.surface, RoundedCornerShape(DonationSpacing.extraSmall)),
            ) {
                Spacer(modifier = Modifier.height(DonationSpacing.large))
                UserInfo(mimezo, sendIntent)
                Spacer(modifier = Modifier.height(11.dp))
                DonorSummary(mimezo)
                Spacer(modifier = Modifier.height(DonationSpacing.medium))
                // Only the amen flag is passed, because the footer needs nothing else from the
                // entry and all its clicks go through sendIntent.
                ActionRow(mimezo.isAmeen, sendIntent)
            }

            // Placed outside the card column, so the link sits on the background image below the
            // card rather than on the surface colour.
            SeeMoreButton { sendIntent.onSeeMoreClick() }
        }
    }
}

@Composable
private fun SeeMoreButton(onClick: () -> Unit) {
    Row(modifier = Modifier.padding(DonationSpacing.large)) {
        Text(
            text = stringResource(R.string.dua_section_see_more_title),
            modifier = Modifier
                .padding(end = DonationSpacing.small)
                .semantics(properties = SeeMoreTitleSemantics),
            style = TextStyles.bodyLarge.copy(color = MaterialTheme.colors.onSecondary),
        )
        // Only this action text takes taps; the title text beside it is not clickable.
        Text(
            text = stringResource(R.string.dua_section_see_more_action),
            modifier = Modifier
                // Click handling without a ripple indication
                .composed {
                    // composed gives the modifier its own composition scope, so remember can keep
                    // one interaction source per element across recompositions.
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) { onClick() }
                }
                .semantics(properties = SeeMoreActionSemantics),
            style = TextStyles.labelLarge.copy(color = ColorTokens.textLink),
        )
    }
    // This Spacer is a sibling of the Row rather than inside it, so it lands in the caller's
    // Column as bottom space under the link.
    Spacer(modifier = Modifier.height(33.dp))
}

@Composable
private fun DonorSummary(mimezo: Mimezo) {
    val isAmeen = mimezo.isAmeen
    val donors = mimezo.ameenCount

    // Example with ameenCount 5: when isAmeen is true the text reads "Kamu dan 5 Lainnya
    // mengaminkan doa ini", otherwise "5 Lainnya mengaminkan doa ini". The trailing space inside
    // the count span keeps it apart from the next span.
    val summary = buildAnnotatedString {
        // Spans alternate between onSecondary for the highlighted words and textSecondary for the
        // connecting words, so each colour change needs its own withStyle block.
        if (isAmeen) {
            withStyle(style = SpanStyle(color = MaterialTheme.colors.onSecondary)) {
                append("Kamu")
            }
            withStyle(style = SpanStyle(color = ColorTokens.textSecondary)) {
                append(" dan ")
            }
            withStyle(style = SpanStyle(color = MaterialTheme.colors.onSecondary)) {
                append("$donors Lainnya ")
            }
            withStyle(style = SpanStyle(color = ColorTokens.textSecondary)) {
                append("mengaminkan doa ini")
            }
        } else {
            withStyle(style = SpanStyle(color = MaterialTheme.colors.onSecondary)) {
                append("$donors Lainnya ")
            }
            withStyle(style = SpanStyle(color = ColorTokens.textSecondary)) {
                append("mengaminkan doa ini")
            }
        }
    }

    // The body and the summary are emitted directly into the caller's Column, each inset
    // horizontally by the large spacing.
    Text(
        text = mimezo.body,
        modifier = Modifier
            .padding(horizontal = DonationSpacing.large)
            .semantics(properties = UserBodyValueSemantics),
        style = TextStyles.labelLarge,
    )
    Spacer(modifier = Modifier.height(DonationSpacing.large))
    Text(
        text = summary,
        modifier = Modifier
            .padding(horizontal = DonationSpacing.large)
            .semantics(properties = UserBodyDescSemantics),
        style = TextStyles.labelLarge,
    )
}

@Composable
private fun ActionRow(
    isAmeen: Boolean,
    sendIntent: IntentForwarder,
) {
    // Height comes before padding, so the line keeps its 1dp height while the horizontal padding
    // insets it from the card edges.
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .padding(start = DonationSpacing.large, end = DonationSpacing.large)
            .semantics(properties = DuaUserFooterDividerSemantics),
        color = MaterialTheme.colors.dividerColor,
    )
    // Center arrangement has little visible effect here, because both children take weight 1 and
    // fill the row between them.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AmeenButton(
            isAmeen,
            { sendIntent.onAmeenClick() },
        )
        ShareButton { sendIntent.onShareClick() }
    }
}

@Composable
private fun RowScope.AmeenButton(
    isAmeen: Boolean,
    onClick: () -> Unit,
) {
    // The same colour tints the icon and the label, so both switch together when isAmeen changes.
    val color = if (isAmeen) ColorTokens.ameenActive else ColorTokens.textSecondary

    // weight(1f), reachable through RowScope, gives the amen and share buttons equal halves of the
    // footer. Padding precedes clickable, so the 14dp margin around the content is not part of the
    // tap area.
    Row(
        modifier = Modifier
            .weight(1f)
            .padding(14.dp)
            .composed {
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) { onClick() }
            },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painterResource(id = com.alvitec.android.commonui.R.drawable.ic_heart_pink_small),
            contentDescription = null,
            modifier = Modifier.semantics(properties = DuaUserFooterAmeenIconSemantics),
            tint = color,
        )

        Text(
            text = stringResource(R.string.dua_section_ameen_label),
            modifier = Modifier
                .padding(start = DonationSpacing.small)
                .semantics(properties = DuaUserFooterAmeenLabelSemantics),
            style = TextStyles.labelLarge.copy(color = color),
        )
    }
}

@Composable
private fun RowScope.ShareButton(
    onClick: () -> Unit,
) {
    // Uses the same layout as the amen button, but its icon and label always use textSecondary
    // because it has no toggled state.
    Row(
        modifier = Modifier
            .weight(1f)
            .padding(14.dp)
            .composed {
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) { onClick() }
            },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painterResource(
                id = com.alvitec.android.commonui.R.drawable.ic_share_small,
            ),
            contentDescription = null,
            modifier = Modifier.semantics(properties = DuaUserFooterShareIconSemantics),
            tint = ColorTokens.textSecondary,
        )

        Text(
            text = stringResource(R.string.dua_section_share),
            modifier = Modifier
                .padding(start = DonationSpacing.small)
                .semantics(properties = DuaUserFooterShareLabelSemantics),
            style = TextStyles.labelLarge.copy(color = ColorTokens.textSecondary),
        )
    }
}

/**
 * Shows the campaign title as a link followed by a dot and a count, and only the title reacts to
 * taps.
 */
@Composable
private fun StatItem(
    value: String,
    count: Long,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // widthIn keeps the title between 50dp and 160dp, and with maxLines 1 a longer title is
        // cut with an ellipsis instead of pushing the count off the row.
        Text(
            text = value,
            modifier = Modifier
                .padding(end = DonationSpacing.extraSmall)
                .composed {
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) { onClick() }
                }
                .semantics(properties = DuaUserInfoCampaignTitleSemantics)
                .widthIn(min = 50.dp, max = 160.dp),
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyles.labelLarge.copy(color = ColorTokens.textLink),
        )
        // The dot icon is sized to the extra-small spacing token on both axes and sits before the
        // count.
        IconLabel(
            icon = com.alvitec.android.commonui.R.drawable.ic_dot,
            iconWidth = DonationSpacing.extraSmall,
            iconHeight = DonationSpacing.extraSmall,
        ) {
            // count is a Long shown as plain digits with no grouping, so 12000 appears as 12000.
            Text(text = count.toString())
        }
    }
}

@Composable
private fun UserInfo(mimezo: Mimezo, sendIntent: IntentForwarder) {
    // Declared as var because the avatar URL is rewritten below depending on anonymity and
    // emptiness.
    var profileUrl = mimezo.avatar
    val fullName = mimezo.name

    // Anonymous donors show no avatar; otherwise fall back to a generated one when none is set
    if (mimezo.isAnonymous) {
        // The stored avatar is discarded even when it is non-empty, and the generated fallback is
        // skipped for anonymous donors as well.
        profileUrl = ""
    } else {
        if (profileUrl.isEmpty()) {
            // Uri.encode escapes the name for the query string, so a name like A B is sent as
            // A%20B and characters such as & cannot split the parameters.
            profileUrl = "https://ui-avatars.com/api/?name=${Uri.encode(fullName)}&background=e8e8e8&color=4a4a4a"
        }
    }

    Row(
        modifier = Modifier.padding(start = DonationSpacing.large, end = DonationSpacing.large),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Fetching and decoding both run on Dispatchers.IO. The image is clipped to a 30dp circle,
        // and the dividerColor fill is drawn behind it inside the clip, showing wherever the image
        // does not cover.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(profileUrl)
                .fetcherDispatcher(Dispatchers.IO)
                .decoderDispatcher(Dispatchers.IO)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .width(30.dp)
                .height(30.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colors.dividerColor)
                .semantics(properties = DuaUserInfoAvatarSemantics),
        )

        Column(modifier = Modifier.padding(start = DonationSpacing.small)) {
            // The name row sits above the campaign row. The three-dots tap calls onMoreMenuClick
            // without the entry, while the campaign tap passes the whole Mimezo.
            MoreMenuButton(fullName) { sendIntent.onMoreMenuClick() }
            StatItem(mimezo.campaignTitle, mimezo.count) { sendIntent.onCampaignClick(mimezo) }
        }
    }
}

@Composable
private fun MoreMenuButton(
    fullName: String,
    onClick: () -> Unit,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = fullName,
            modifier = Modifier.semantics(properties = FullNameSemantics),
            textAlign = TextAlign.Start,
            style = TextStyles.labelLarge,
        )
        // fillMaxWidth with CenterEnd alignment pushes the dots to the right edge of the space
        // left after the name, and that whole stretched area receives the click.
        Image(
            painter = painterResource(id = com.alvitec.android.commonandroid.R.drawable.ic_3_dots),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .composed {
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) { onClick() }
                }
                .semantics(properties = ThreeDotsIconSemantics),
            alignment = Alignment.CenterEnd,
        )
    }
}
