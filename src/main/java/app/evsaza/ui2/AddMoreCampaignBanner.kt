/*
 * Draws a bordered, clickable banner that lays a text column and a primary button over an image
 * anchored at the bottom-left corner. Tapping anywhere on the banner or on its button calls the
 * same onClick. Test tags on the banner, the image and the button let UI tests find each part.
 */
package app.evsaza.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alvitec.android.evsaza.R
import app.ui.theme.ButtonSize
import app.ui.theme.ButtonVariant
import app.ui.theme.TextFieldContent
import ui.theme2.Card
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import app.ui.compose.testTag as withTestTag
import app.compose.lambdas.LocalColorScheme

@Composable
internal fun AddMoreCampaignBanner(onClick: () -> Unit) {
    val borderShape = RoundedCornerShape(4.dp)
    // Modifier order matters here: the outer padding sits outside the border, and clipping before
    // clickable keeps the touch ripple inside the 4.dp rounded shape.
    Box(
        Modifier
            .padding(DonationSpacing.large)
            .border(
                width = 1.dp,
                shape = borderShape,
                color = Card.borderColor(LocalColorScheme.current)
            )
            .clip(borderShape)
            .withTestTag("add-more-campaign")
            .clickable { onClick() }
    ) {
        // Drawn first, so the Box stacks the Row on top of the image; its own clip rounds the
        // cropped picture to match the border.
        Image(
            painterResource(id = R.drawable.ic_donated_category),
            "",
            Modifier
                .align(Alignment.BottomStart)
                .size(102.dp)
                .withTestTag("add-more-campaign-img")
                .clip(borderShape),
            contentScale = ContentScale.Crop
        )
        // The 100.dp start padding keeps the text mostly clear of the 102.dp image behind it.
        Row(
            Modifier
                .padding(
                    start = 100.dp,
                    top = DonationSpacing.large,
                    end = DonationSpacing.large,
                    bottom = DonationSpacing.large,
                )
                .align(Alignment.CenterEnd),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text only the width left after the button is measured, so long
            // strings wrap instead of pushing the button out.
            Column(
                Modifier
                    .weight(1f)
                    .padding(end = DonationSpacing.small),
                verticalArrangement = Arrangement.Top,
            ) {
                Text(
                    text = stringResource(id = R.string.my_auto_donation_pof_banner_title),
                    color = Card.titleColor(LocalColorScheme.current),
                    style = TypographyStyles.headlineLarge
                )
                Text(
                    text = stringResource(id = R.string.my_auto_donation_pof_banner_desc),
                    modifier = Modifier.padding(top = DonationSpacing.small),
                    color = LocalColorScheme.current.textColor(),
                    style = TypographyStyles.labelSmall
                )
            }
            // Shares onClick with the whole banner, so the button and the surrounding card lead to
            // the same action.
            TextFieldContent.DecoratedTextField(
                modifier = Modifier.withTestTag("tambah-button"),
                variant = ButtonVariant.PrimaryVariant(size = ButtonSize.Large),
                text = stringResource(id = R.string.my_auto_donation_pof_banner_button),
                onClick = onClick
            )
        }
    }
}
