/*
 * Lays out a full-width card column with an optional title followed by two stacked 48dp clickable
 * text fields, each forwarding its click to a separate caller-supplied callback.
 */
package insurance.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.theme.DecoratedTextField
import app.ui.theme.ButtonVariant
import ui.theme2.TypographyStyles.titleStyle as titleTextStyle

@Composable
internal fun ActionCardContent(
    modifier: Modifier,
    title: String,
    label: String,
    onLabelClick: () -> Unit,
    subLabel: String,
    onSubClick: () -> Unit,
) {
    // The caller's modifier comes first, so its size or background sits outside the 20dp side and
    // bottom padding and the 10dp top padding applied here.
    Column(
        modifier = modifier
            .padding(
                start = 20.dp,
                top = 10.dp,
                end = 20.dp,
                bottom = 20.dp
            )
            .fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {
        // An empty title skips the text and its 16dp top padding, but the 24dp spacer below still
        // renders.
        if (title.isNotEmpty()){
            Text(
                text = title,
                modifier = Modifier
                    .padding(top = 16.dp)
                    .align(Alignment.Start),
                textAlign = TextAlign.Left,
                style = titleTextStyle
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        // The 8dp end padding leaves the field narrower than the column's content width.
        DecoratedTextField(
            modifier = Modifier
                .padding(end = 8.dp)
                .height(
                    48.dp
                )
                .fillMaxWidth(),
            text = label,
            onClick = {
                onLabelClick.invoke()
            }
        )
        // Both fields share identical sizing, so this 8dp spacer is the only vertical gap between
        // them.
        Spacer(modifier = Modifier.height(8.dp))
        // This field differs from the first only in using the secondary style and showing subLabel.
        DecoratedTextField(
            modifier = Modifier
                .padding(end = 8.dp)
                .height(
                    48.dp
                )
                .fillMaxWidth(),
            variant = ButtonVariant.SecondaryVariant(),
            text = subLabel,
            onClick = {
                onSubClick.invoke()
            }
        )
    }
}
