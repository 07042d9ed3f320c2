package app.ui.compose

import androidx.compose.ui.semantics.testTag

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.ui.theme.TypeScale
import app.ui.theme.contentTextColor
import app.ui.theme.labelTextColor

/**
 * A row showing a label and its content side by side, each taking an equal share of the width.
 *
 * The content is kept to one line, aligned to the end.
 */
@Composable
fun LabeledText(
  label: String,
  content: String,
  onSurfaceContainerColor: String? = null,
  onSurfaceColor: String? = null
) {
  // Both texts take weight 1f, so each gets half the row width whatever its length.
  Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
    Text(
      label,
      Modifier.weight(1f, fill = true)
          .semantics {
            // A null color is replaced by an empty string before it is passed on.
            this.testTag = onSurfaceContainerColor ?: ""
          },
      style = TypeScale.titleLarge.copy(color = MaterialTheme.colorScheme.labelTextColor)
    )
    // Only the content is clipped to one line with an ellipsis; the label has no line limit and
    // may wrap.
    Text(
      content,
      Modifier.weight(1f, fill = true)
          .semantics {
            this.testTag = onSurfaceColor ?: ""
          },
      overflow = TextOverflow.Ellipsis,
      maxLines = 1,
      style = TypeScale.titleLarge.copy(
        color = MaterialTheme.colorScheme.contentTextColor,
        fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
        textAlign = TextAlign.End
      )
    )
  }
}
