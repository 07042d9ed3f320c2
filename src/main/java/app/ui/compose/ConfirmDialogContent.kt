/*
 * Lays out the body of a two-button dialog: a title, an optional description, and a row with a
 * cancel and a confirm button. The composable keeps no state of its own. Both click callbacks are
 * passed straight to the buttons, so the caller decides what each press does.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.theme.ButtonVariant
import app.ui.theme.DecoratedTextField
import ui.theme2.TypographyStyles

/**
 * Only the container uses the caller's modifier; each child starts from a fresh Modifier, so its
 * settings apply once.
 */
@Composable
internal fun ConfirmDialogContent(
    modifier: Modifier,
    title: String,
    description: String,
    cancelText: String,
    onCancel: () -> Unit,
    confirmText: String,
    onConfirm: () -> Unit,
) {
    Column(modifier.padding(horizontal = 16.dp, vertical = 20.dp)) {
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(1f).testTag("dialog_title"),
            textAlign = TextAlign.Start,
            style = TypographyStyles.titleLarge,
        )
        // An empty description drops both the 16dp spacer and the text, so the title sits 24dp
        // above the buttons instead of 16dp plus the text plus 24dp.
        if (description.length > 0) {
            Spacer(Modifier.height(16.dp))
            Text(
                text = buildSpannedText(description),
                modifier = Modifier.fillMaxWidth(1f).testTag("dialog_description"),
                textAlign = TextAlign.Start,
                style = TypographyStyles.titleSmall,
            )
        }
        Spacer(Modifier.height(24.dp))
        // Each button takes weight 1 with fill, so the two split the width left after the 8dp
        // spacer equally; a 300dp row gives each button 146dp.
        Row(Modifier.fillMaxWidth(1f)) {
            DecoratedTextField(
                Modifier.weight(1f, true).padding(horizontal = 0.dp, vertical = 0.dp).testTag("dialog_cancel_btn"),
                ButtonVariant.SecondaryVariant(),
                text = cancelText,
                onClick = onCancel,
            )
            Spacer(Modifier.width(8.dp))
            DecoratedTextField(
                Modifier.weight(1f, true).padding(horizontal = 0.dp, vertical = 0.dp).testTag("dialog_confirm_btn"),
                ButtonVariant.PrimaryVariant(),
                text = confirmText,
                onClick = onConfirm,
            )
        }
    }
}
