/*
 * Decides whether the pledge dialog appears and builds its description section. showPledgeDialog
 * wraps PledgeContent in the donation theme and a Compose Dialog. describePledge supplies the
 * spaced header and description text that PledgeContent places between its title and button.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import app.payment.item.WakafPledgeParam
import app.ui.text.formattedAnnotatedString
import com.alvitec.android.payment.R
import ui.theme2.DonationSpacing
import ui.theme2.DonationTheme
import ui.theme2.SizeTokens
import ui.theme2.SizedSpacer
import ui.theme2.TypographyStyles

// Shows the pledge dialog only while the param asks for it.
@Composable
fun showPledgeDialog(param: WakafPledgeParam, onDismiss: Function0<Unit>) {
    // Nothing is emitted while showDialog is false, so the dialog goes away only when the caller
    // recomposes with that flag cleared.
    if (param.showDialog) {
        DonationTheme {
            // Back presses and taps outside the dialog raise onDismissRequest, and the remembered
            // lambda forwards them to onDismiss.
            Dialog(onDismissRequest = remember(onDismiss) { { onDismiss() } }) {
                PledgeContent(param, onDismiss)
            }
        }
    }
}

/**
 * Emits its spacers and texts with no container of its own, so the calling layout decides how they
 * are arranged.
 */
@Composable
internal fun describePledge(param: WakafPledgeParam) {
    // The four param values fill the description resource's format arguments in this order, so the
    // placeholders in the string must follow the same order.
    val description = stringResource(
        R.string.wakaf_zenlavio_pledge_description,
        param.amount,
        param.nazirName,
        param.wakafCategory,
        param.program
    )
    SizedSpacer(SizeTokens.LARGE)
    Text(
        stringResource(R.string.wakaf_zenlavio_pledge_header),
        Modifier
            .padding(horizontal = DonationSpacing.medium)
            .semantics(properties = PledgeHeaderSemantics),
        textAlign = TextAlign.Center,
        style = TypographyStyles.headerStyle
    )
    SizedSpacer(SizeTokens.NORMAL)
    // The filled-in description is passed through formattedAnnotatedString rather than shown as a
    // plain String.
    Text(
        formattedAnnotatedString(description),
        Modifier.semantics(properties = PledgeDescriptionSemantics),
        textAlign = TextAlign.Center,
        style = TypographyStyles.bodyStyle
    )
    SizedSpacer(SizeTokens.LARGE)
}
