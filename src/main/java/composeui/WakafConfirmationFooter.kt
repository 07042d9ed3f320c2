package composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.alvitec.android.donation.R.drawable
import com.alvitec.android.donation.R.string
import designsystem.Dimens
import designsystem.textPrimary
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import app.donation.state.WakafPaymentViewModel

/**
 * Footer of the wakaf confirmation screen. A full-width background image sits behind a row that
 * holds a pray icon and a message card.
 */
object WakafConfirmationFooter {

    /** Content scaling FillBounds stretches the image to the modifier's bounds, so its aspect ratio is not kept. */
    @Composable
    fun drawFooterBackground() {
        Image(
            painter = painterResource(drawable.bg_wakaf_confirmation),
            contentDescription = "footer-background",
            modifier = Modifier.fillMaxWidth().semantics(properties = FooterImageBackgroundSemantics),
            contentScale = ContentScale.FillBounds,
        )
    }

    /**
     * The weight comes from the RowScope, so this is emitted inside a Row, as drawFooter does.
     * The message is inserted as the format argument of the description string; an empty message
     * still renders the surrounding text.
     */
    @Composable
    fun RowScope.drawFooterMessage(message: String) {
        // Dimens.cornerRadius is used for both the shadow shape and the spacer below.
        Column(
            modifier = Modifier
                .weight(4.0f)
                .height(153.dp)
                .shadow(Dimens.elevation, RoundedCornerShape(Dimens.cornerRadius))
                .background(MaterialTheme.colorScheme.background, RectangleShape)
                .padding(Dimens.contentPadding),
        ) {
            Text(
                text = stringResource(string.wakaf_confirmation_footer_title),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .semantics(properties = ConfirmationFooterTitleSemantics),
                textAlign = TextAlign.Center,
                style = TypographyStyles.titleStyle.copy(color = MaterialTheme.colorScheme.textPrimary),
            )
            Spacer(modifier = Modifier.height(Dimens.cornerRadius))
            Text(
                text = stringResource(string.wakaf_confirmation_footer_desc, message),
                modifier = Modifier.semantics(properties = ConfirmationFooterDescSemantics),
                textAlign = TextAlign.Left,
                style = TypographyStyles.bodyStyle.copy(color = MaterialTheme.colorScheme.textPrimary),
            )
        }
    }

    /**
     * The footer is a top-start Box whose children are drawn in order, so the background goes
     * first and the row lies over it. The message names the campaign the wakaf goes to.
     */
    @Composable
    fun drawFooter(state: WakafPaymentViewModel.State) {
        Box(modifier = Modifier.fillMaxWidth().height(206.dp), contentAlignment = Alignment.TopStart) {
            drawFooterBackground()
            Row(modifier = Modifier.fillMaxWidth().padding(Dimens.contentPadding)) {
                // The icon has weight 1 and the message card has weight 4, so they split the space
                // left after the spacer 1:4. For example, 250dp left gives the icon 50dp and the
                // message 200dp.
                Image(
                    painter = painterResource(drawable.ic_people_pray),
                    contentDescription = "footer-icon",
                    modifier = Modifier.weight(1.0f).semantics(properties = PrayIconSemantics),
                )
                Spacer(modifier = Modifier.width(DonationSpacing.small))
                drawFooterMessage(state.campaignTitle)
            }
        }
    }
}
