/*
 * Adds one full-width control to a column, labelled with the error acknowledgement string. Its
 * click only calls onDismiss, so the caller decides how the sheet closes.
 */
package payment.gopay.link

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.res.stringResource
import app.ui.theme.DecoratedTextField
import com.alvitec.android.payment.R

@Composable
fun ColumnScope.GopayLinkErrorSheet(onDismiss: () -> Unit) {
    DecoratedTextField(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(id = R.string.gopay_link_error_understand),
        onClick = onDismiss
    )
}
