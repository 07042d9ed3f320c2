/*
 * Two composables for detail screens. KeyValueRow puts AccountState inside a Surface with 4 dp
 * rounded corners and hands it the same shape. SelectableText draws a pill-shaped, clickable label
 * whose fill, border and text color all follow the selected flag.
 */
package app.ixbezo

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.RoundedCornerShape
import app.theme.AppColors
import app.theme.AppTypography
import app.theme.outlineColor

@Composable
fun KeyValueRow(
    modifier: Modifier, label: String, value: String, onClick: () -> Unit
) {
    val cornerRadius = 4.dp
    val shapes = RoundedCornerShape(cornerRadius)
    Surface(shape = shapes) {
        // The Surface gets no modifier, so the caller's modifier and click handler act only on
        // AccountState.
        AccountState(modifier, shapes, onClick, label, value)
    }
}

@Composable
fun SelectableText(
    modifier: Modifier, text: String, selected: Boolean, onSelectInterval: () -> Unit
) {
    val shapes = RoundedCornerShape(24.dp)
    val containerColor = if (selected) MaterialTheme.colorScheme.h() else MaterialTheme.colorScheme.k()
    // When selected, the border and the text both use the accent color; when not selected, the
    // border uses the theme outline color.
    val borderColor = if (selected) AppColors.accent else MaterialTheme.colorScheme.outlineColor()
    val textColor = if (selected) AppColors.accent else AppColors.inactiveText

    // The background, border and clip all use one 24 dp shape. Padding comes after clickable, so
    // the padded area inside the border also takes taps.
    Text(text = text, style = AppTypography.bodyLarge.copy(color = textColor, lineHeight = 20.sp),
        modifier = modifier.background(containerColor, shapes).border(1.dp, borderColor, shapes).clip(shapes)
            .clickable { onSelectInterval() }.padding(horizontal = 16.dp, vertical = 4.dp))
}
