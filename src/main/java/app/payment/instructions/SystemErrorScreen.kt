/*
 * Shows an error view stacked in one column, centered horizontally: an illustration, a title, a
 * description and a retry action, separated by size-token spacers. The composable holds no state;
 * its only input, the retry callback, goes straight to the action's click handler, so the caller
 * decides what retrying does.
 */
package app.payment.instructions

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.theme.ButtonVariant
import app.ui.theme.DecoratedTextField
import com.alvitec.android.payment.R.string
import com.alvitec.kbpl.R.drawable
import ui.theme2.ColorTokens
import ui.theme2.SizeTokens
import ui.theme2.Spacer
import ui.theme2.TypographyTokens
import ui.theme2.contentColor

@Composable
fun SystemErrorContent(
    onRetryButtonClicked: () -> Unit,
) {
    // The bare Modifier adds no size or padding, so the parent decides the column's width and
    // placement.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With a null content description, accessibility services treat the fixed 200 by 130 dp
        // image as decorative.
        val painter = painterResource(id = drawable.empty_failed_system_error)
        Image(
            painter = painter,
            contentDescription = null,
            modifier =
                Modifier.width(200.dp)
                    .height(130.dp),
        )
        Spacer(SizeTokens.LARGE)

        Text(
            text = stringResource(string.summary_error_label),
            style = TypographyTokens.titleLarge.copy(color = MaterialTheme.colorScheme.contentColor()),
        )

        Spacer(SizeTokens.SMALL)

        Text(
            text = stringResource(string.summary_error_description),
            style = TypographyTokens.titleSmall.copy(color = ColorTokens.onSurfaceVariant),
        )

        Spacer(SizeTokens.LARGE)

        val buttonText = stringResource(string.summary_error_retry_button)
        // The retry action is a DecoratedTextField with a primary button variant; the localized
        // label goes in as its placeholder, and each click calls onRetryButtonClicked.
        DecoratedTextField(
            buttonEvent = ButtonVariant.PrimaryVariant(),
            placeholder = buttonText,
            onClick = onRetryButtonClicked,
        )
    }
}
