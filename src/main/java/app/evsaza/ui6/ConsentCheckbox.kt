/*
 * Shows a full-width row with a rounded, tinted background, holding a checkbox and a text label
 * built by buildSpannedText. The checked state is owned by the caller: this composable only reads
 * checked and reports taps through onCheckedChange. The checkbox gets its test tag from
 * ConsentCheckboxSemantics.
 */
package app.evsaza.ui6

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import ui.theme2.textColor
import app.ui.compose.buildSpannedText

/**
 * A tap calls onCheckedChange with the new value, but the box only changes once the caller passes
 * that value back in checked. Only the checkbox reacts to taps, because the Row and Text have no
 * click handler.
 */
@Composable
fun ConsentCheckbox(
    modifier: Modifier,
    text: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = ColorTokens.consentBackground,
                shape = RoundedCornerShape(DonationSpacing.cornerRadius)
            ),
    ) {
        // Setting mergeDescendants to false keeps the checkbox as its own semantics node, so tests
        // can find it by its tag.
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = Modifier.semantics(
                mergeDescendants = false,
                properties = ConsentCheckboxSemantics
            ),
            colors = CheckboxDefaults.colors(
                checkedColor = ColorTokens.checkbox,
                uncheckedColor = ColorTokens.checkbox
            )
        )
        // The text gets top, end and bottom padding but no start padding, because the checkbox to
        // its left already sets it apart.
        Text(
            text = buildSpannedText(text),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = DonationSpacing.contentPadding,
                    end = DonationSpacing.contentPadding,
                    bottom = DonationSpacing.contentPadding
                ),
            style = TypographyStyles.labelSmall
                .copy(color = MaterialTheme.colors.textColor),
        )
    }
}
