/*
 * Composable that draws one section heading as single-line text, with ellipsis on overflow, inside
 * a Column that carries the caller's modifier. The default style is bodyLarge tinted with the card
 * content colour; the title items in this package pass titleLarge instead.
 */
package search.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import ui.theme2.Card
import ui.theme2.TypographyStyles

@Composable
fun sectionTitle(
    modifier: Modifier,
    style: TextStyle = TypographyStyles.bodyLarge.copy(
        color = Card.contentColor(MaterialTheme.colorScheme),
    ),
    text: String,
    tag: String = "",
) {
    Column(modifier) {
        androidx.compose.material3.Text(
            text = text,
            modifier = Modifier.semantics {
                testTag = tag
                // Every title shares this content description, so tests can tell titles apart only
                // by the tag.
                contentDescription = "section-title"
            },
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = style,
        )
    }
}
