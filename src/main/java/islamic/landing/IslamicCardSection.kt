/*
 * Draws a card with a title, a description and one full-width button, all from the values carried
 * by cardType. A rounded surface holds a column with a tinted background. The title and
 * description are resolved from cardType's string ids, and the button's style is chosen by
 * cardType's ordinal. The click action is built from cardType and the event handler, and it is
 * kept across recompositions until either of them changes.
 */
package islamic.landing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import button.ButtonType
import app.ui.theme.ButtonVariant
import com.alvitec.android.home.feature.islamic.IslamicLandingUiEventHandler
import theme.HumanioFontStyles
import theme.SpaceSmall

// Moved unchanged from IslamicLandingSections.kt: a card that nothing calls; its card type and the
// event of its second button are not in the tree. Left out of the build (README).

@Composable
fun IslamicCardSection(
    cardType: LoginViewModel,
    onUIEvent: IslamicLandingUiEventHandler
) {
    // The surface clips to 8dp rounded corners. The column's background is drawn with
    // RectangleShape inside that clip, and the tint is onSurface at 32% alpha.
    Surface(shape = RoundedCornerShape(8.dp)) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = MaterialTheme.colors.onSurface.copy(alpha = 0.32f), shape = RectangleShape)
                .padding(SpaceSmall),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // displayLarge and displayMedium must be valid string resource ids, or stringResource
            // fails while composing.
            val title = stringResource(cardType.displayLarge)
            val description = stringResource(cardType.displayMedium)

            // With mergeDescendants false, each text stays its own accessibility node, marked by
            // its own semantics key.
            Text(
                text = title,
                modifier = Modifier.semantics(mergeDescendants = false, CardHeaderTitleSemantics),
                style = HumanioFontStyles.titleMedium
            )
            // This leaves 4dp between the title and the description, and the spacer below leaves
            // 16dp before the button.
            Spacer(modifier = Modifier.size(4.dp))
            Text(
                text = description,
                modifier = Modifier.semantics(mergeDescendants = false, CardHeaderDescriptionSemantics),
                style = HumanioFontStyles.bodyMedium
            )

            Spacer(modifier = Modifier.size(16.dp))

            // The button style follows the card type's declaration order
            val buttonType = when (cardType.ordinal) {
                // Ordinal 0 gives Primary and 1 gives Secondary. Any other ordinal throws during
                // composition.
                0 -> ButtonType.Primary()
                1 -> ButtonType.Secondary()
                else -> throw NoWhenBranchMatchedException()
            }
            // The button label comes from cardType's caption string id.
            val buttonText = stringResource(cardType.caption)
            // The remembered action is rebuilt only when cardType or onUIEvent changes, so
            // recompositions pass the same onClick.
            val action = remember(cardType, onUIEvent) {
                AmountSelectedCoroutine(cardType, onUIEvent)
            }
            ButtonVariant(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics(mergeDescendants = false, CardHeaderButtonSemantics),
                type = buttonType,
                text = buttonText,
                onClick = action
            )
        }
    }
}
