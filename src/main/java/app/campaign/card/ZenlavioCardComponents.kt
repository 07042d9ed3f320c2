/*
 * Renders one clickable card for a ZenlavioDisplay: a circular image beside the name, a badge and
 * an optional verified note. When the display is both first and featured, a gradient
 * recommendation label is stacked above that row. ZenlavioCard reads the display's flags to decide
 * whether to add RecommendationLabel and how tall the card is. It passes clicks straight to the
 * caller's onClick.
 */
package app.campaign.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.alvitec.android.campaign.ui.R
import designsystem.Dimens
import designsystem.Palette
import designsystem.TextStyles
import app.zenlavio.ZenlavioType
import ui.image.rememberUrlPainter

/**
 * The card keeps no state of its own: everything shown comes from the display object, so composing
 * it with a new ZenlavioDisplay fully updates it.
 */
@Composable
fun ZenlavioCard(
    zenlavio: ZenlavioDisplay,
    onClick: () -> Unit
) {
    // The label shows only on the first card and only if that zenlavio is featured; featured
    // cards elsewhere get just the different background.
    val hasRecommendationLabel = zenlavio.isFirstIndex && zenlavio.isFeatured
    // Featured cards use the theme background colour and all others the surface colour, so
    // featured and ordinary cards differ whether or not the label is shown.
    val bgColor = if (zenlavio.isFeatured) MaterialTheme.colors.background else MaterialTheme.colors.surface
    
    // The height is set exactly, not as a limit. It is 80.dp for a plain card, and 80.dp + 30.dp =
    // 110.dp when the label and its spacer sit above the row.
    val cardMaxHeight = if(hasRecommendationLabel) 80.dp + 30.dp else 80.dp

    // Modifier order matters here: background and clickable come before padding, so the colour and
    // the touch area both cover the whole card, including its padding.
    Column(
        modifier = Modifier
            .background(bgColor, RectangleShape)
            .fillMaxWidth()
            .height(cardMaxHeight)
            .clickable { onClick() }
            .padding(horizontal = Dimens.horizontalSpacing, vertical = Dimens.verticalSpacing)
            .semantics(mergeDescendants = false) { }
    ) {
        if (hasRecommendationLabel) {
            RecommendationLabel()
            // Separates the label from the image row below by one vertical spacing unit.
            Spacer(modifier = Modifier.padding(bottom = Dimens.verticalSpacing))
        }

        Row {
            Image(
                painter = rememberUrlPainter(zenlavio.image),
                contentDescription = "zenlavio image",
                modifier = Modifier
                    .size(50.dp)
                    .clip(CircleShape)
                    .align(Alignment.CenterVertically)
                    .semantics(mergeDescendants = false) { },
                contentScale = ContentScale.Crop
            )
            // weight(1f) gives this column all the width left after the 50.dp image and its start
            // padding. With fillMaxHeight and SpaceBetween, the name row sits at the top and the
            // verified note at the bottom. An unverified card has a single child, which stays at
            // the top.
            Column(
                modifier = Modifier
                    .padding(start = Dimens.horizontalSpacing)
                    .weight(1f)
                    .fillMaxHeight(),
                verticalArrangement = androidx.compose.foundation.layout.Arrangement.SpaceBetween
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = zenlavio.name,
                        modifier = Modifier.semantics(mergeDescendants = false) { },
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyles.nameText
                    )
                    // organizationStatus arrives as a raw string and is converted here through
                    // ZenlavioType.valueOf, so its value must be one that this lookup accepts.
                    ZenlavioBadge(
                        zenlavio.isVerified,
                        ZenlavioType.valueOf(zenlavio.organizationStatus)
                    )
                }
                // Driven by the same isVerified flag that is passed to the badge, so the note and
                // the badge's verified state always agree.
                if (zenlavio.isVerified) Text(
                    stringResource(R.string.zenlavio_card_is_verified),
                    modifier = Modifier.semantics(mergeDescendants = false) { },
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyles.noteText.copy(color = Palette.noteTextColor)
                )
            }
        }
    }
}

@Composable
fun RecommendationLabel() {
    // RoundedCornerShape(4) takes an int percentage, so each corner is 4 percent of the box's
    // shorter side rather than 4.dp.
    Box(
        modifier = Modifier
            // two-colour gradient behind the label
            .background(
                Brush.horizontalGradient(listOf(Color(0xFFFF9566), Color(0xFFFF7141))),
                RoundedCornerShape(4)
            )
            .padding(horizontal = Dimens.labelPadding)
    ) {
        // Upper-casing with Locale.ROOT keeps the label text the same on every device locale.
        // RecommendationLabelSemantics gives the text a fixed test tag and content description so
        // tests can find it.
        Text(
            text = stringResource(R.string.campaign_card_recommendation_label).uppercase(java.util.Locale.ROOT),
            modifier = Modifier.semantics(mergeDescendants = false, properties = RecommendationLabelSemantics),
            style = TextStyles.labelText.copy(color = Palette.labelTextColor)
        )
    }
}
