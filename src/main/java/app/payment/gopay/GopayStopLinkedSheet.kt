/*
 * Renders a two-choice confirmation sheet as a vertical stack: a small close button at the end
 * edge, a full-width 130 dp image, a title and a description, then a row holding a cancel button
 * and a confirm button. It keeps no state of its own. Each tap goes straight to one of the three
 * callbacks the caller passes in, so closing the sheet or acting on the choice is left entirely to
 * the caller.
 */
package app.payment.gopay

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.theme.ButtonVariant
import app.ui.theme.DecoratedTextField
import app.wallet.compose.CloseIcon
import com.alvitec.android.payment.R
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles

@Composable
fun GopayStopLinkedSheet(
    onCloseButtonClick: () -> Unit,
    onCancelButtonClick: () -> Unit,
    onStopLinkedButtonClick: () -> Unit,
) {
    Column(modifier = Modifier.padding(DonationSpacing.spacingMedium)) {
        // The close button is shrunk to 16 dp and aligned to the column's end, so it sits in the
        // top corner while everything else starts below it at the column's start.
        IconButton(
            onClick = onCloseButtonClick,
            modifier = Modifier
                .size(16.dp)
                .align(Alignment.End),
            content = { CloseIcon() }
        )

        Image(
            painter = painterResource(R.drawable.img_gopay_unsync),
            contentDescription = "image gopay unsync",
            modifier = Modifier
                .fillMaxWidth()
                .height(130.dp),
        )

        Spacer(modifier = Modifier.height(DonationSpacing.spacingLarge))

        // TextAlign.Center centers lines within the text's own bounds; neither text is stretched
        // to the column's width.
        Text(
            text = stringResource(R.string.auto_topup_digital_wallet_gopay_stop_linked_sheet_title),
            textAlign = TextAlign.Center,
            style = TypographyStyles.titleMedium
        )

        Spacer(modifier = Modifier.height(DonationSpacing.spacingSmall))

        Text(
            text = stringResource(R.string.auto_topup_digital_wallet_gopay_stop_linked_sheet_desc),
            textAlign = TextAlign.Center,
            style = TypographyStyles.titleSmall
        )

        Spacer(modifier = Modifier.height(DonationSpacing.spacingLarge))

        // Both buttons have weight 1f, so once the spacer's width is taken they split the rest of
        // the row equally. The cancel button uses the secondary variant and the confirm button
        // uses the component's default.
        Row {
            DecoratedTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                variant = ButtonVariant.SecondaryVariant(),
                text = stringResource(R.string.auto_topup_digital_wallet_gopay_stop_linked_sheet_cancel_button),
                onClick = onCancelButtonClick,
            )

            Spacer(modifier = Modifier.width(DonationSpacing.spacingMedium))

            DecoratedTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                text = stringResource(R.string.auto_topup_digital_wallet_gopay_stop_linked_sheet_yes_button),
                onClick = onStopLinkedButtonClick,
            )
        }
    }
}
