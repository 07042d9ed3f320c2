/*
 * Renders a bordered auto top-up card whose text and full-width button sit over an image at the
 * bottom-right corner. The card and the button both call the supplied onClick. The caller's
 * modifier comes first in the chain, so any size or padding it sets lies outside the border.
 */
package app.evsaza.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alvitec.android.evsaza.R
import app.ui.theme.ButtonSize
import app.ui.theme.ButtonVariant
import androidx.compose.foundation.layout.fillMaxWidth
import app.ui.theme.TextFieldContent
import ui.theme2.Card
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import app.ui.compose.testTag as withTestTag
import app.compose.lambdas.LocalColorScheme

@Composable
internal fun ElmeLinSection(modifier: Modifier, onClick: () -> Unit) {
    val borderShape = RoundedCornerShape(4.dp)
    // Clipping comes before the click handler, so the touch ripple stays inside the 4.dp rounded
    // border.
    Box(
        modifier
            .border(
                width = 1.dp,
                shape = borderShape,
                color = Card.borderColor(LocalColorScheme.current)
            )
            .clip(borderShape)
            .composed { clickable(onClick = onClick) },
        contentAlignment = Alignment.TopStart
    ) {
        // Declared before the Column, so the text and button are drawn over it; with no size set,
        // the image keeps the drawable's own size.
        Image(
            painterResource(id = R.drawable.img_auto_topup),
            "",
            Modifier
                .align(Alignment.BottomEnd)
                .clip(RoundedCornerShape(4.dp)),
            contentScale = ContentScale.Crop
        )
        Column(
            Modifier.padding(DonationSpacing.large),
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = stringResource(id = R.string.auto_topup_section_title),
                style = TypographyStyles.bodyLarge.copy(color = LocalColorScheme.current.textColor())
            )
            // The 110.dp end padding keeps the description from running over the image at the
            // bottom-right.
            Text(
                text = stringResource(id = R.string.auto_topup_section_desc),
                modifier = Modifier.padding(
                    top = DonationSpacing.medium,
                    end = 110.dp,
                    bottom = DonationSpacing.medium,
                ),
                style = TypographyStyles.bodyMedium.copy(color = LocalColorScheme.current.textColor())
            )
            // fillMaxWidth stretches the button across the column's padded width; it triggers the
            // same onClick as the card.
            TextFieldContent.DecoratedTextField(
                modifier = Modifier.withTestTag("activate-auto-topup-button").fillMaxWidth(),
                variant = ButtonVariant.PrimaryVariant(size = ButtonSize.Large),
                text = stringResource(id = R.string.auto_topup_section_btn),
                onClick = onClick
            )
        }
    }
}
