package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import designsystem.borderDefault
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles

/**
 * One option of a filter row, drawn as a rounded chip: [supportText] is its label, [text] (the
 * option's name) its test tag; a selected chip takes the accent colour. A tap calls [onClick].
 */
@Composable
fun OptionRow(
    text: String,
    supportText: String,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    val shape = RoundedCornerShape(24)
    Text(
        text = supportText,
        modifier = Modifier
            .testTag("$text-option")
            .background(
                color = if (isSelected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surface,
                shape = shape,
            )
            .border(1.dp, if (isSelected) ColorTokens.Accent else MaterialTheme.colorScheme.borderDefault, shape)
            .clip(shape)
            .clickable { onClick() }
            .padding(horizontal = DonationSpacing.medium, vertical = DonationSpacing.extraSmall),
        style = TypographyStyles.labelLarge.copy(
            color = if (isSelected) ColorTokens.Accent else ColorTokens.TextSecondary,
            lineHeight = 20.sp,
        ),
    )
}
