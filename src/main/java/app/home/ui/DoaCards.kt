/*
 * DoaListContent owns the row's LazyListState. It derives the amin lady's fade from that state's
 * layout and hands every doa, with the five card callbacks, to DoaListRefactorer. DoaCardContent
 * and ReportedDoaCardContent each take one DoaData and pass that same object to whichever callback
 * is clicked. DoaListShimmer needs no data and stands on its own.
 */
package app.home.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.doa.DoaItemViewModel.DoaData
import app.ui.compose.buildSpannedText
import app.ui.compose.rememberShimmerProgress
import app.ui.theme.ButtonVariant
import app.ui.theme.ColorScheme
import app.ui.theme.DecoratedTextField
import app.ui.theme.FontSize
import coil.compose.AsyncImage
import com.alvitec.android.home.R
import com.google.accompanist.placeholder.material.placeholder
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.TextColors
import ui.theme2.TypographyStyles
import kotlin.math.abs

// The doa section's pieces that DoaSection.kt draws: the section body with its row of doa cards,
// the body of one card, of a card the user reported, and the loading placeholder.

/**
 * The section title and see-all button over the section background, and the row of doa cards
 * beside the amin lady, who fades and slides aside as the first card scrolls away from the centre.
 */
@Composable
fun DoaListContent(
    doa: List<DoaData>,
    onSectionClick: () -> Unit,
    onUserClick: (DoaData) -> Unit,
    onCampaignClick: (String) -> Unit,
    onAminClick: (DoaData) -> Unit,
    onOptionClick: (DoaData) -> Unit,
    onSeeReportedDoaClick: (DoaData) -> Unit,
) {
    // The state is remembered across recompositions. Both the LazyRow and the fraction below read
    // it, which ties the lady's motion to this row's scroll.
    val listState = rememberLazyListState()
    // derivedStateOf recomputes when layoutInfo changes and notifies readers only when the result
    // changes. abs drops the sign, so only the fraction's size counts.
    val fraction by remember { derivedStateOf { abs(doaListProgressFractionPreview(listState.layoutInfo)) } }
    // The Box stacks its children: the 200dp background image first, then the Column drawn over
    // it.
    Box(Modifier.fillMaxWidth()) {
        // Crop fills the full width at 200dp high and cuts off whatever overflows, rather than
        // leaving empty bands.
        Image(
            painterResource(R.drawable.bg_doa_section),
            "Doa Section Background",
            Modifier.fillMaxWidth().height(200.dp),
            contentScale = ContentScale.Crop,
        )
        Column {
            Row(
                Modifier.fillMaxWidth().padding(DonationSpacing.medium),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the title all the width the see-all text leaves, so the see-all
                // text sits at the row's end.
                Text(
                    stringResource(R.string.mimezo_section_title),
                    Modifier.weight(1f).testTag("sectionTitle"),
                    style = TypographyStyles.headlineLarge.copy(color = TextColors.primary(MaterialTheme.colors)),
                )
                // Only this text is clickable, and onSectionClick receives no doa.
                Text(
                    stringResource(R.string.mimezo_section_see_all_btn),
                    Modifier.clickable(onClick = onSectionClick).testTag("seeAllBtn"),
                    style = TypographyStyles.bodySmall.copy(color = ColorTokens.primary),
                )
            }
            // The LazyRow is declared after the lady, so it is drawn on top and cards pass over
            // her as they scroll.
            Box {
                Image(
                    painterResource(R.drawable.amin_lady),
                    "Amin Lady",
                    Modifier
                        .height(159.dp)
                        .graphicsLayer {
                            // fraction is read inside the graphicsLayer block, so a change only
                            // updates the layer and does not recompose. For example, fraction 0
                            // gives alpha 1 and no shift, 0.5 gives alpha 0.5, and 1 makes her
                            // invisible.
                            alpha = 1 - fraction
                            // translationX is in pixels. A fraction of 0.5 shifts her 30px left,
                            // and 1 shifts her 60px left.
                            translationX = fraction * -60f
                        }
                        .testTag("aminLady"),
                    contentScale = ContentScale.Fit,
                )
                LazyRow(state = listState, horizontalArrangement = Arrangement.Start) {
                    // The 140dp leading space leaves the lady uncovered at rest. Its fixed key,
                    // like "back-space", must differ from every key ItemKeyFactory makes, because
                    // a LazyRow rejects duplicate keys.
                    item(key = "front-space") { Spacer(Modifier.width(140.dp)) }
                    // The index is ignored. ItemKeyFactory's keys keep each card's state with its
                    // doa when the list changes.
                    itemsIndexed(doa, key = ItemKeyFactory) { _, item ->
                        Box(Modifier.padding(end = DonationSpacing.small, bottom = DonationSpacing.medium)) {
                            // Each card gets end and bottom padding. Of this function's callbacks,
                            // only onSectionClick is not passed on to the cards.
                            DoaListRefactorer(item, onUserClick, onCampaignClick, onAminClick, onOptionClick, onSeeReportedDoaClick)
                        }
                    }
                    // A small trailing space keeps the last card off the row's right edge.
                    item(key = "back-space") { Spacer(Modifier.width(DonationSpacing.small)) }
                }
            }
        }
    }
}

/**
 * One doa card: avatar, user name, post time and option menu, the campaign title, the doa text,
 * the amin status and the amin button; each clickable part passes this card's doa on.
 */
@Composable
fun DoaCardContent(
    doa: DoaData,
    onAminClick: (DoaData) -> Unit,
    onMoreOptionClick: (DoaData) -> Unit,
    onDoaCampaignClick: (String) -> Unit,
) {
    // One muted colour is shared by the post time, the option menu tint and the amin status.
    val muted = ColorTokens.iconInactive
    // textColor is used for the user name and the doa text, both of which sit on the card's
    // surface.
    val textColor = MaterialTheme.colors.onSurface
    Column(Modifier.fillMaxSize().padding(DonationSpacing.small)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The circle background is drawn before the clip, so it shows behind the avatar while
            // the image is absent or still loading.
            AsyncImage(
                model = doa.userAvatarUrl,
                contentDescription = "User Avatar",
                modifier = Modifier
                    .background(MaterialTheme.colors.background, CircleShape)
                    .size(24.dp)
                    .clip(CircleShape)
                    .testTag("avatar"),
            )
            // The name is capped at 55dp and one line with an ellipsis, so a long name cannot push
            // the time and the menu out of the row.
            Text(
                doa.userFullName,
                Modifier.padding(start = DonationSpacing.extraSmall).widthIn(max = 55.dp).testTag("username"),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = TypographyStyles.labelSmall.copy(color = textColor),
            )
            // A 4dp dot, with extraSmall space on each side, separates the name from the time.
            Spacer(
                Modifier
                    .padding(horizontal = DonationSpacing.extraSmall)
                    .size(4.dp)
                    .background(muted, CircleShape)
                    .testTag("timeSeparator")
            )
            // weight(1f) gives the time all the remaining width, which pushes the option icon to
            // the row's end.
            Text(
                doa.doaTimeLabel,
                Modifier.weight(1f).testTag("doaPostTime"),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = TypographyStyles.labelSmall.copy(color = muted),
            )
            // The clickable area is the 12dp icon itself, and it passes this card's doa.
            Icon(
                painterResource(R.drawable.ic_ellipsis_deactive),
                "Doa Option menu",
                Modifier.size(12.dp).clickable { onMoreOptionClick(doa) }.testTag("optionMenu"),
                tint = muted,
            )
        }
        // The campaign id is handed on as a String. DoaItemContent's campaign handler parses such
        // a string back with toLong.
        Text(
            doa.campaignTitle,
            Modifier
                .padding(top = DonationSpacing.extraSmall)
                .clickable { onDoaCampaignClick(doa.campaign.campaignId.toString()) }
                .testTag("campaignName"),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = TypographyStyles.labelSmall.copy(color = ColorTokens.secondary),
        )
        // The padding comes before height and background, so the 1dp divider is painted with
        // extraSmall empty space above and below it.
        Spacer(Modifier.padding(vertical = DonationSpacing.extraSmall).fillMaxWidth().height(1.dp).background(MaterialTheme.colors.background))
        // weight(1f) lets the doa text take the leftover height, which keeps the amin status and
        // the button at the bottom of the card.
        Text(
            doa.doaContent,
            Modifier.weight(1f).testTag("doaContent"),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            style = TypographyStyles.labelSmall.copy(color = textColor),
        )
        // buildSpannedText turns aminLabel into styled text, shown in two lines at most.
        Text(
            buildSpannedText(doa.aminLabel),
            Modifier.testTag("aminStatus"),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            style = TypographyStyles.labelSmall.copy(color = muted),
        )
        // The same 1dp divider as above, placed between the amin status and the button.
        Spacer(Modifier.padding(vertical = DonationSpacing.extraSmall).fillMaxWidth().height(1.dp).background(MaterialTheme.colors.background))
        // The button's colours follow isAminByUser, so it looks different once the user said amin.
        DecoratedTextField(
            modifier = Modifier.fillMaxWidth().testTag("aminButton"),
            variant = ButtonVariant.PrimaryVariant(
                color = if (doa.isAminByUser) ColorScheme.InverseRaztamazzScheme else ColorScheme.InverseDustyGreyScheme,
                size = FontSize.SmallFontSize,
            ),
            text = stringResource(R.string.mimezo_section_amin_btn),
            onClick = { onAminClick(doa) },
        )
    }
}

/** A doa the user reported: a label, then a text button that shows the doa again. */
@Composable
fun ReportedDoaCardContent(onSeeReportedDoaClick: (DoaData) -> Unit, doa: DoaData) {
    // The label and the button are centred both ways within the space the card is given.
    Column(
        Modifier.fillMaxSize().padding(DonationSpacing.small),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            stringResource(R.string.mimezo_section_user_reported_label),
            Modifier.testTag("doaReportedByUser"),
            style = TypographyStyles.bodySmall.copy(color = MaterialTheme.colors.onSurface),
        )
        // A text-style button. Its click passes this card's doa to onSeeReportedDoaClick.
        DecoratedTextField(
            modifier = Modifier.testTag("seeReportedDoaBtn"),
            variant = ButtonVariant.TextVariant(size = FontSize.SmallFontSize),
            text = stringResource(R.string.mimezo_section_see_reported_btn),
            onClick = { onSeeReportedDoaClick(doa) },
        )
    }
}

/** Shimmering blocks in place of the section title and the first two doa cards. */
@Composable
fun DoaListShimmer() {
    // One shimmer progress is shared by all three blocks, so they pulse in step.
    val shimmer = rememberShimmerProgress()
    Column(Modifier.padding(DonationSpacing.medium)) {
        // A 190 by 21dp block stands for the section title.
        Spacer(
            Modifier
                .size(190.dp, 21.dp)
                .placeholder(visible = true, shape = RoundedCornerShape(4.dp), highlight = shimmer)
        )
        Row(Modifier.padding(top = DonationSpacing.medium), horizontalArrangement = Arrangement.spacedBy(DonationSpacing.small)) {
            // Two blocks of 200 by 170dp stand for the first cards, spaced by
            // DonationSpacing.small.
            repeat(2) {
                Spacer(
                    Modifier
                        .size(200.dp, 170.dp)
                        .placeholder(visible = true, shape = RoundedCornerShape(8.dp), highlight = shimmer)
                )
            }
        }
    }
}
