/*
 * Lays out the text block of the payment guide with fixed spacing between its parts. From top to
 * bottom it shows a thin full-width band in the theme background colour, a fixed label, and then
 * the supplied guide text rendered through parseHtmlList.
 */
package app.payment.account

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.compose.parseHtmlList
import com.alvitec.android.payment.R
import ui.theme2.TypographyStyles

@Composable
fun GuideContent(
    guideResId: String
) {
    Column {
        // This 10dp band in the background colour sits at the top of the block and separates it
        // from the row above.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(10.dp)
                .background(
                    color = MaterialTheme.colors.background,
                    shape = RectangleShape
                )
        )

        Spacer(modifier = Modifier.size(24.dp))

        Text(
            text = stringResource(R.string.summary_payment_guide_label),
            modifier = Modifier.padding(
                horizontal = 16.dp,
                vertical = 0.dp
            ),
            style = TypographyStyles.bodyMedium,
        )

        Spacer(modifier = Modifier.size(12.dp))

        // guideResId holds text that is already resolved, not a resource id, and parseHtmlList
        // turns its HTML list markup into the displayed text; the test tag lets UI tests find it.
        Text(
            text = parseHtmlList(guideResId),
            modifier = Modifier
                .padding(
                    horizontal = 16.dp,
                    vertical = 0.dp,
                )
                .testTag("Default Payment Guide Text"),
            style = TypographyStyles.titleSmall,
        )

        Spacer(modifier = Modifier.size(16.dp))
    }
}
