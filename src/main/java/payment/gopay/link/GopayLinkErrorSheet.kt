package payment.gopay.link

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.layout.ColumnScope
import app.ui.resources.stringResource
import app.ui.theme.TextField
import com.alvitec.android.payment.R

@Composable
fun ColumnScope.GopayLinkErrorSheet(onDismiss: () -> Unit) {
    // The single full-width action only calls onDismiss; the sheet keeps no state of its own.
    TextField(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(id = R.string.gopay_link_error_understand),
        onClick = onDismiss
    )
}
