package app.ui.compose3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles

/**
 * A dialog with the title on top, the confirm area at the bottom and the body between them. The
 * body gets the padding that keeps it clear of the title and the confirm area.
 */
@Composable
fun TermsAlertDialog(
    title: String,
    onDismissRequest: () -> Unit,
    properties: DialogProperties = DialogProperties(),
    confirmButton: @Composable () -> Unit,
    body: @Composable (PaddingValues) -> Unit,
) {
    Dialog(onDismissRequest = onDismissRequest, properties = properties) {
        Scaffold(
            topBar = {
                Text(
                    text = title,
                    modifier = Modifier.fillMaxWidth().padding(DonationSpacing.contentPadding),
                    style = TypographyStyles.titleMedium.copy(color = MaterialTheme.colors.onSurface)
                )
            },
            bottomBar = confirmButton,
            content = body
        )
    }
}
