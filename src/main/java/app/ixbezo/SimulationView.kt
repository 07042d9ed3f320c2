/*
 * Shows a simulation screen with a titled top bar, a lazy list of banks and a full-width close
 * button. The top bar and the button share the close callback. Each bank row puts the name at the
 * parent's top-start and the total amount at the parent's end, aligned to the name's vertical
 * span. Rows after the first get a divider above them.
 */
package app.ixbezo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import button.AppButton
import com.alvitec.android.wallet.R
import payment.display.PaymentState.SimulationState
import ui.theme2.DonationSpacing

@Composable
internal fun SimulationView(
    state: SimulationState,
    onCloseButtonClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(DonationSpacing.contentPadding),
    ) {
        TopBar(
            title = stringResource(id = R.string.auto_topup_simulation),
            onCloseButtonClick = onCloseButtonClick,
        )

        Spacer(modifier = Modifier.height(DonationSpacing.sectionSpacing))

        LazyColumn {
            // Items are keyed by bank name, so names must be unique because LazyColumn requires
            // distinct keys.
            items(
                count = state.banks.size,
                key = { index -> state.banks[index].name },
            ) { index ->
                SimulationItems(
                    state = state,
                ).invoke(
                    scope = this,
                    index = index,
                )
            }
        }

        Spacer(modifier = Modifier.height(DonationSpacing.sectionSpacing))

        AppButton(
            modifier = Modifier.fillMaxWidth(),
            text = "Tutup",
            onClick = onCloseButtonClick,
        )
    }
}

@Composable
internal fun SimulationItemRow(item: SimulationState.BankItem) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = DonationSpacing.rowPadding),
    ) {
        // The amount is constrained relative to the name, so both references are created together
        // here.
        val (name, amount) = createRefs()

        Text(
            text = item.name,
            modifier = Modifier.constrainAs(name, CenterConstraint),
        )

        // Both the amount's top and bottom link to the name's, so the amount is centred on the
        // name's height at the parent's end.
        Text(
            text = item.totalAmount,
            modifier = Modifier.constrainAs(amount, ChainConstraint(name)),
        )
    }
}
