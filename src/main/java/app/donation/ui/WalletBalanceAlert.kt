/*
 * Draws a full-width rounded banner for wallet balance alerts, with an info icon beside a message.
 * The WelsaTorUseCase value picks the background and the icon tint: THRESHOLD gets its own
 * colours, and every other value shares the primary colour and the general alert tint. The message
 * text uses WalletBalanceAlertSemantics and the same text colour and style for every alert type.
 */
package app.donation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.alvitec.kbpl.resource.R
import components.annotatedText
import ui.theme2.Card
import ui.theme2.ColorTokens
import ui.theme2.TypographyStyles

@Composable
fun WalletBalanceAlert(
    modifier: Modifier,
    alertType: WelsaTorUseCase,
    message: String,
) {
    // Any value other than THRESHOLD falls back to the theme's primary colour.
    val backgroundColor = when (alertType) {
        WelsaTorUseCase.THRESHOLD -> Card.thresholdAlertBackground(MaterialTheme.colors)
        else -> MaterialTheme.colors.primary
    }
    val imageTint = when (alertType) {
        WelsaTorUseCase.THRESHOLD -> ColorTokens.thresholdAlertIconTint
        else -> ColorTokens.alertIconTint
    }
    // The background is drawn before the padding, so the colour fills the 12dp inset;
    // RoundedCornerShape(4) rounds the corners by 4 percent of the shorter side.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor, RoundedCornerShape(4))
            .padding(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Top alignment keeps the 16dp icon beside the first line of text when the message wraps.
        Image(
            painter = painterResource(R.drawable.ic_info_light_filled),
            contentDescription = "image alert",
            modifier = Modifier.size(16.dp),
            colorFilter = ColorFilter.tint(imageTint),
        )
        Spacer(modifier = Modifier.size(6.dp))

        Text(
            text = annotatedText(message),
            modifier = Modifier.semantics(properties = WalletBalanceAlertSemantics),
            color = MaterialTheme.colors.onSecondary,
            style = TypographyStyles.labelLarge,
        )
    }
}
