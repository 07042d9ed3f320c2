/*
 * Renders one donation campaign row: a clickable campaign image on the left and, beside it, a
 * column with the title, the organizer name with optional badges, and a donate button. Both clicks
 * are turned into DonationAction values and handed to sendIntent, each carrying the campaign id;
 * the button action also carries the zakat flag. DonationButton picks its label and its background
 * color from the same flags but checks them in different orders, so the two choices can disagree.
 */
package donation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.alvitec.android.donation.R
import donation.action.DonationAction
import ui.image.rememberUrlPainter
import app.providers2.DonationInfoItem
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.SizeTokens
import ui.theme2.TypographyStyles
import ui.theme2.TypographyTokens

@Composable
fun DonationItemContent(
    model: DonationInfoItem,
    isContribute: Boolean,
    isWakafAgain: Boolean,
    sendIntent: (DonationAction) -> Unit
) {
    Row(
        modifier = Modifier
            .background(MaterialTheme.colors.surface)
            .padding(
                horizontal = DonationSpacing.medium,
                vertical = 20.dp,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // remember keyed on model and sendIntent keeps the same lambda instance across
        // recompositions and rebuilds it only when the item or the callback changes, so the
        // captured campaignId always matches the shown model.
        val onClick = remember(model, sendIntent) { { sendIntent(DonationAction.CampaignImageClicked(model.campaignId)) } }
        // The image and the text column both use weight(1f), so after the spacer the row's
        // remaining width is split equally between them.
        WeightedContainer(item = model, onClick = onClick)
        TypographyTokens.sizedSpacer(size = SizeTokens.NORMAL)
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = model.campaignTitle,
                maxLines = 3,
                style = TypographyStyles.titleMedium,
            )
            TypographyTokens.spacer(size = 6)
            VerifiedBadges(item = model)
            TypographyTokens.spacer(size = 15)

            // Keyed like the image callback; the action also carries model.isZakat so the handler
            // can tell a zakat donation from a regular one.
            val onButtonClick = remember(model, sendIntent) {
                { sendIntent(DonationAction.DonateButtonClicked(model.campaignId, model.isZakat)) }
            }
            DonationButton(
                isContribute = isContribute,
                isZakat = model.isZakat,
                isWakafAgain = isWakafAgain,
                onClick = onButtonClick
            )
        }
    }
}

/**
 * Declared on RowScope because weight is only available inside a Row. clip comes before clickable,
 * so the click ripple is bounded by the rounded corners. Crop fills the fixed 100dp height without
 * distortion, and the null contentDescription marks the image as decorative.
 */
@Composable
fun RowScope.WeightedContainer(item: DonationInfoItem, onClick: () -> Unit) {
    Image(
        painter = rememberUrlPainter(item.campaignImage),
        contentDescription = null,
        modifier = Modifier
            .weight(1f)
            .height(100.dp)
            .clip(RoundedCornerShape(4.dp))
            .clickable(onClick = onClick),
        contentScale = ContentScale.Crop,
    )
}

@Composable
fun VerifiedBadges(item: DonationInfoItem) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The name is capped at 120dp and cut to one ellipsized line, so the badges after it keep
        // room in the row.
        Text(
            modifier = Modifier.widthIn(max = 120.dp),
            text = item.zenlavioName,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TypographyStyles.labelSmall,
        )
        // The two badge checks are independent, so an item can show none, one or both.
        // Color.Unspecified leaves the drawable's own colors untinted.
        if (item.isVerifiedZenlavio) {
            TypographyTokens.spacer(size = 5)
            Icon(
                modifier = Modifier.size(10.dp),
                painter = painterResource(id = com.alvitec.android.commonui.R.drawable.ic_verified_badge_small),
                contentDescription = null,
                tint = Color.Unspecified,
            )
        }
        if (item.isOrgZenlavio) {
            TypographyTokens.spacer(size = 4)
            Icon(
                modifier = Modifier.size(16.dp),
                painter = painterResource(id = com.alvitec.android.commonui.R.drawable.ic_org),
                contentDescription = null,
                tint = Color.Unspecified,
            )
        }
    }
}

/**
 * The label precedence is contribute, then wakaf again, then zakat, then plain donation. The
 * background color checks zakat before wakaf, so with isZakat and isWakafAgain both true (and
 * isContribute false) the label reads wakaf again on the zakat color. isContribute has no effect
 * on the color.
 */
@Composable
fun DonationButton(
    isContribute: Boolean,
    isZakat: Boolean,
    isWakafAgain: Boolean,
    onClick: () -> Unit,
) {
    val label = if (isContribute) {
        R.string.label_contribute
    } else if (isWakafAgain) {
        R.string.label_wakaf_again
    } else if (isZakat) {
        R.string.label_zakat
    } else {
        R.string.label_donation
    }
    Button(
        modifier = Modifier
            .heightIn(
                min = 25.dp
            ),
        onClick = onClick,
        elevation = null,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = if (isZakat) {
                ColorTokens.zakat
            } else if (isWakafAgain) {
                ColorTokens.wakaf
            } else {
                ColorTokens.donation
            },
            contentColor = MaterialTheme.colors.surface,
        ),
        contentPadding = PaddingValues(
            horizontal = 23.dp,
            vertical = 4.dp
        )
    ) {
        // The explicit onPrimary color in the style takes priority over the button's surface
        // contentColor for this text.
        Text(
            text = stringResource(id = label),
            style = TypographyStyles.labelMedium.copy(color = MaterialTheme.colors.onPrimary),
        )
    }
}
