/*
 * Draws the full-width continue-payment button in the primary variant with RaztamazzScheme
 * colours, no elevation and a label from string resources. The caller supplies the ButtonState and
 * the click handler, so whether the button is usable is decided outside this code.
 */
package app.insurance.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.ui.theme.ButtonState
import app.ui.theme.DecoratedTextField
import app.ui.theme.ElevationLevel
import app.ui.theme.ButtonVariant.PrimaryVariant
import app.ui.theme.ColorScheme.RaztamazzScheme
import com.alvitec.android.insurance.R
import ui.theme2.DonationSpacing

@Composable
fun ContinuePaymentButton(
    modifier: Modifier = Modifier,
    buttonState: ButtonState,
    onClick: () -> Unit
) {
    // The padding is 0.dp at the top and contentPadding on the other three sides, so the button
    // sits directly below whatever comes before it.
    DecoratedTextField(
        modifier = modifier
            .fillMaxWidth()
            .padding(DonationSpacing.contentPadding, 0.dp, DonationSpacing.contentPadding, DonationSpacing.contentPadding)
            .semantics(mergeDescendants = false) {
                // This is a fixed, untranslated string, so the node can be matched by this
                // description whatever language the visible label is in.
                contentDescription = "continue-payment-button"
            },
        variant = PrimaryVariant(color = RaztamazzScheme),
        state = buttonState,
        elevation = ElevationLevel.DISABLE,
        text = stringResource(R.string.insurance_member_sjk_form_continue_payment_button_label),
        onClick = onClick
    )
}
