/*
 * Shows a message with a small info icon on a rounded, primary-colored strip with 12dp padding.
 * The text goes through buildSpannedText before display.
 */
package app.evsaza.ui6

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.compose.buildSpannedText
import app.compose.lambdas.LocalColorScheme
import ui.theme2.ColorTokens
import ui.theme2.TypographyStyles
import com.alvitec.kbpl.resource.R

@Composable
internal fun InfoBanner(
    modifier: Modifier = Modifier,
    text: String,
) {
    Row(
        modifier = modifier
            .background(LocalColorScheme.current.primary, RoundedCornerShape(4.dp))
            .padding(12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The null contentDescription marks the icon as decorative, so accessibility services read
        // only the text. The icon has a fixed 16dp size and a theme tint.
        Icon(
            painter = painterResource(id = R.drawable.ic_info_light_filled),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = ColorTokens.infoIcon,
        )

        // weight(1f) gives the text all the width left after the icon, so long messages wrap
        // instead of pushing the icon out. Alignment.Top keeps the icon level with the first line.
        Text(
            modifier = Modifier.padding(start = 4.dp).weight(1f),
            text = buildSpannedText(text),
            style = TypographyStyles.bodySmall,
        )
    }
}
