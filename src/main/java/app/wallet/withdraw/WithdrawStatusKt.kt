/*
 * Draws the screen shown while a withdrawal is in progress: a waiting illustration, an "ongoing"
 * label, then a yellow bordered card. The card's content is chosen from model.status, and the card
 * is drawn even when no content matches.
 */
package app.wallet.withdraw

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.alvitec.android.wallet.R.string
import com.alvitec.kbpl.R.drawable
import ui.theme2.TypographyStyles as Typography
import ui.theme2.ColorTokens as Colors

@Composable
fun ongoingStatus(modifier: Modifier, model: WithdrawStatusModel) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier.padding(16.dp),
    ) {
        // Padding comes after size, so it sits inside the 140dp height, and the image draws in 140
        // − 24 = 116dp.
        Image(
            painter = painterResource(drawable.empty_state_waiting),
            contentDescription = "image_waiting",
            modifier = Modifier
                .size(width = 210.dp, height = 140.dp)
                .padding(bottom = 24.dp),
        )
        Text(
            text = stringResource(string.label_withdraw_is_ongoing),
            modifier = Modifier.padding(bottom = 24.dp),
            textAlign = TextAlign.Center,
            style = Typography.bodyMedium,
        )
        // The background and border are applied before the padding, so the content sits 16dp
        // inside the border.
        Column(
            modifier = Modifier
                .background(Colors.yellow, RoundedCornerShape(6.dp))
                .border(0.8.dp, Colors.cardBorder, RoundedCornerShape(6.dp))
                .padding(16.dp),
        ) {
            // VerficationFailed and Withdrawing share one content block. Any other status leaves
            // the card empty, but its background, border and padding are still drawn.
            when (model.status) {
                WithdrawStatus.BeforeVerification -> BeforeVerificationContent()
                WithdrawStatus.VerficationFailed, WithdrawStatus.Withdrawing -> WithdrawVerificationContent(model)
                else -> {}
            }
        }
    }
}
