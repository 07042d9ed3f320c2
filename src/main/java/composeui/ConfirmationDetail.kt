/*
 * Lays out the confirmation screen in one padded Column, top to bottom: the Content block, a
 * header, the ConfirmationFields card, a title row with an edit link, then drawWakifForm. State
 * comes in read-only, and user actions leave only through sendIntent. The composable holds no
 * state of its own apart from one remembered click lambda.
 */
package composeui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import com.alvitec.android.donation.R
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.SizeTokens
import ui.theme2.TypographyStyles
import designsystem.spacer
import designsystem.textPrimary
import unnamed.WakafConfirmationDetailScreen.Content
import composeui.WakifFormSection.drawWakifForm
import donation.event.DonationEvent
import app.donation.state.IntentForwarder
import app.donation.state.WakafPaymentViewModel

@Composable
fun ConfirmationDetail(state: WakafPaymentViewModel.State, sendIntent: IntentForwarder) {
   Column(modifier = Modifier.padding(DonationSpacing.screenPadding)) {
      Content(sendIntent)
      spacer(SizeTokens.MEDIUM)
      Text(
         text = stringResource(R.string.wakaf_confirmation_detail_header),
         modifier = Modifier.semantics(properties = WakafHeaderSemantics),
         style = TypographyStyles.bodyLarge.copy(color = MaterialTheme.colorScheme.textPrimary),
      )
      spacer(SizeTokens.SMALL)
      ConfirmationFields(state)
      spacer(SizeTokens.MEDIUM)
      Row(modifier = Modifier.fillMaxWidth()) {
         // weight(1f) gives the title all the width left after the edit text is measured, which
         // pushes the edit link to the right edge of the row.
         Text(
            text = stringResource(R.string.wakif_confirmation_detail),
            modifier = Modifier.weight(1.0F).semantics(properties = WakifDetailTitleSemantics),
            style = TypographyStyles.bodyLarge.copy(color = MaterialTheme.colorScheme.textPrimary),
         )
         // The click handler is only recreated when sendIntent changes.
         val onEditClick = remember(sendIntent) { { sendIntent(DonationEvent.DismissWakafConfirmationBottomSheet) } }
         // Tapping this text dismisses the bottom sheet through sendIntent and sends no data from
         // state.
         Text(
            text = stringResource(R.string.wakif_confirmation_edit),
            modifier = Modifier.clickable(onClick = onEditClick).semantics(properties = WakifDetailEditSemantics),
            style = TypographyStyles.bodyLarge.copy(color = ColorTokens.accent),
         )
      }
      spacer(SizeTokens.NORMAL)
      // The full name, phone and email inputs are read here and passed along with state itself, so
      // the form gets the same values as the fields above.
      drawWakifForm(state, state.wakafInputFullName, state.wakafInputPhoneNumber, state.wakafInputEmail)
   }
}
