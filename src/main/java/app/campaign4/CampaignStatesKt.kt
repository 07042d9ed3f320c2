/*
 * Error-state composables for campaign screens: an image with a tappable link, and a titled error
 * with a retry button that showErrorPanel wraps in a padded, surface-coloured box. showErrorPanel
 * passes photoRes to showErrorAlert as its errorCode, which becomes the icon, and passes onRetry
 * through as the retry handler. Each nullable callback is invoked with a safe call, so a null
 * action leaves the link or button doing nothing when tapped.
 */
package app.campaign4

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.lambdas.LocalColorScheme
import com.alvitec.android.campaign.R
import components.ErrorStateWithButton
import components.ErrorStateWithTitle
import ui.compose.ClickableSpanText
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles

/**
 * Shows a centred column of an error image, a gap, and text whose spanText part runs action when
 * tapped.
 */
@Composable
fun showErrorWithLink(
    modifier: Modifier?,
    imageRes: Int,
    text: String,
    spanText: String,
    action: (() -> Unit)?
) {
    // A null modifier falls back to a plain Modifier, and full width gives the horizontal centring
    // the whole row to work across.
    Column((modifier ?: Modifier).fillMaxWidth(1f), horizontalAlignment = Alignment.CenterHorizontally) {
        Image(
            painterResource(imageRes),
            "error_image",
            Modifier.align(Alignment.CenterHorizontally).width(130.dp).height(84.dp)
        )
        Spacer(Modifier.height(DonationSpacing.itemGap))
        ClickableSpanText(
            text = text,
            spanText = spanText,
            modifier = Modifier.align(Alignment.CenterHorizontally).padding(horizontal = DonationSpacing.itemGap),
            textStyle = TypographyStyles.titleSmall.copy(textAlign = TextAlign.Center),
            onClick = { action?.invoke() }
        )
    }
}

/**
 * Shows the campaign detail error message for errorCode, with a retry button that calls
 * onClickListener.
 */
@Composable
fun showErrorAlert(errorCode: Int?, onClickListener: (() -> Unit)?) {
    // errorCode goes straight into the icon slot, and the subtitle is always the fixed campaign
    // detail error string whatever errorCode is.
    ErrorStateWithTitle(icon = errorCode, title = "", subtitle = stringResource(R.string.campaign_detail_error_state)) {
        ErrorStateWithButton(text = stringResource(R.string.default_retry_message), onClick = { onClickListener?.invoke() })
    }
}

/**
 * A padded, coloured Box that centres showErrorAlert.
 */
@Composable
fun showErrorPanel(modifier: Modifier = Modifier, photoRes: Int?, onRetry: (() -> Unit)?) {
    // Padding comes before background in the chain, so the surface colour is drawn only inside the
    // padded area and the padding stays outside it.
    Box(
        modifier.padding(DonationSpacing.panelPadding).background(LocalColorScheme.local.current.surface),
        contentAlignment = Alignment.Center
    ) {
        showErrorAlert(photoRes, onRetry)
    }
}
