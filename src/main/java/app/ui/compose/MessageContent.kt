/*
 * Shows an optional message above an optional tappable card, inside a full-width padded column.
 * Each part is drawn only when its string is non-empty, so with both empty only the padded column
 * remains.
 */
package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.theme.AppTypography
import app.ui.theme.Dimens
import app.ui.theme.bodyText

@Composable
fun MessageContent(message: String, buttonText: String, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Dimens.padding)
    ) {
        // The bottom padding separates the message from the card and is dropped along with the
        // message.
        if (message.isNotEmpty()) {
            Text(
                text = message,
                modifier = Modifier.padding(bottom = Dimens.padding),
                textAlign = TextAlign.Start,
                style = AppTypography.body.copy(color = MaterialTheme.colors.bodyText)
            )
        }
        if (buttonText.isNotEmpty()) {
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(10.dp),
                elevation = 0.dp
            ) {
                // Only the text carries the click handler, so taps on the card outside the text's
                // bounds do nothing.
                Text(
                    text = buttonText,
                    modifier = Modifier.clickable(onClick = onClick)
                )
            }
        }
    }
}
