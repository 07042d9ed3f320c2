/*
 * Adds two full-width controls to a column, stacked in call order, with the verify action first
 * and the back action second. Each click goes only to its own callback, so the caller owns what
 * happens next.
 */
package payment.gopay.link

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.res.stringResource
import app.ui.theme.ButtonVariant
import app.ui.theme.DecoratedTextField
import com.alvitec.android.payment.R

@Composable
fun ColumnScope.GopayLinkGogiveWarningSheet(onVerify: () -> Unit, onBack: () -> Unit) {
    DecoratedTextField(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(id = R.string.gopay_link_gogive_warning_verify),
        onClick = onVerify
    )

    // The secondary variant sets the back action apart from the verify action above it.
    DecoratedTextField(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(id = R.string.gopay_link_gogive_warning_back),
        variant = ButtonVariant.SecondaryVariant(),
        onClick = onBack
    )
}
