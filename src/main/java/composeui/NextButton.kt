/*
 * Draws a padded primary button at full width. A tap sends ButtonPaymentClicked through
 * sendIntent. The button reads no state, so this composable has no disabled or loading form.
 * DecoratedTextField is configured here with a button variant at large font size, no elevation and
 * the localized next-payment label.
 */
package composeui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import app.ui.theme.ButtonVariant
import app.ui.theme.DecoratedTextField
import donation.event.DonationEvent
import app.ui.theme.ElevationLevel
import app.ui.theme.FontSize
import com.alvitec.android.donation.R
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import app.donation.state.IntentForwarder

@Composable
fun NextButton(sendIntent: IntentForwarder) {
   Row(modifier = Modifier.padding(DonationSpacing.screenPadding)) {
      // WakafNextButtonSemantics is a singleton object, so the same semantics instance is passed
      // on every recomposition.
      DecoratedTextField(
         modifier = Modifier.fillMaxWidth().semantics(properties = WakafNextButtonSemantics),
         variant = ButtonVariant.PrimaryVariant(
            size = FontSize.LargeFontSize,
         ),
         elevation = ElevationLevel.DISABLE,
         text = stringResource(R.string.wakaf_next_payment_button),
         // The click handler is only recreated when sendIntent changes.
         onClick = remember(sendIntent) { { sendIntent(DonationEvent.ButtonPaymentClicked) } },
      )
   }
}
