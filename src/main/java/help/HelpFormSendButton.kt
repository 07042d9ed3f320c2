/*
 * Draws the help form's full-width send button. It is always enabled, labelled with the shared
 * send string and padded with theme spacing, and each click calls the submit action with no
 * arguments.
 */
package help

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import com.alvitec.android.commonui.R as commonuiR
import app.ui.theme.ButtonState
import app.ui.theme.DecoratedTextField
import app.help.form.HelpFormSubmitAction
import ui.theme2.DonationSpacing

@Composable
fun HelpFormSendButton(
    onClicked: HelpFormSubmitAction,
) {
    // Taken from the common UI module's resources, not this module's R.
    val submitText = stringResource(id = commonuiR.string.send_button)
    DecoratedTextField(
        modifier = Modifier
            .padding(
                vertical = DonationSpacing.buttonVerticalPadding,
                horizontal = DonationSpacing.buttonHorizontalPadding
            )
            .fillMaxWidth(1f)
            .semantics {
                // Test tag and content description carry the same string, so UI tests and
                // accessibility lookups find the button under one name.
                testTag = "help-form-botton-send"
                contentDescription = "help-form-botton-send"
            },
        state = ButtonState.ENABLE,
        text = submitText,
        onClick = { onClicked() }
    )
}
