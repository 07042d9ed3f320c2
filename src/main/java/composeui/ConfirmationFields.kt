/*
 * Renders a bordered, padded card that lists four pairs of label and value from the wakaf payment
 * state, always in this order: nominal, objective, nazhir name and on-behalf-of. Each label comes
 * from a string resource and each value is read straight from state, so the card recomposes when
 * those fields change.
 */
package composeui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alvitec.android.donation.R
import app.ui.compose.LabeledText
import ui.theme2.DonationSpacing
import designsystem.borderColor
import app.donation.state.WakafPaymentViewModel

@Composable
fun ConfirmationFields(state: WakafPaymentViewModel.State) {
   Column(
      modifier = Modifier
         .fillMaxWidth()
         .border(1.dp, MaterialTheme.colorScheme.borderColor, RoundedCornerShape(4))
         .padding(DonationSpacing.screenPadding),
      verticalArrangement = Arrangement.spacedBy(DonationSpacing.itemSpacing),
   ) {
      LabeledText(stringResource(R.string.wakaf_nominal_label), state.pickAmountNominal)
      LabeledText(stringResource(R.string.wakaf_objective_label), state.wakafTypeLabel)
      LabeledText(stringResource(R.string.wakaf_nazhir_name), state.zenlavioName)
      LabeledText(stringResource(R.string.wakaf_on_behalf_of), state.wakafOnBehalfOf)
   }
}
