/*
 * Draws one padded row with a label and a trailing chevron icon, both centred vertically; no click
 * handling is attached here.
 */
package app.personalization.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.alvitec.kbpl.R
import ui.theme2.TypographyStyles as Typography

@Composable
fun NishabRowItem(label: String) {
    Row(
        modifier = Modifier
            .padding(16.dp),
    ) {
        Text(
            text = label,
            modifier = Modifier.align(Alignment.CenterVertically),
            style = Typography.bodyLarge
        )
        // weight(1f) gives the image the row's leftover width, and CenterEnd draws the chevron at
        // the right edge of that space, so the icon sits at the row's end however long the label
        // is; a null description keeps it out of accessibility output.
        Image(
            painter = painterResource(id = R.drawable.ic_chevron_right_outline),
            contentDescription = null,
            modifier = Modifier
                .size(16.dp)
                .align(Alignment.CenterVertically)
                .weight(1f),
            alignment = Alignment.CenterEnd,
        )
    }
}
