/*
 * Payment-summary building blocks: a compact outlined pill button, and a row that shows a caption
 * and a number next to a copy button built from that pill. copyNumberRow stacks the caption and
 * the number in a column and leaves the copy action entirely to its caller's callback.
 */
package payment.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.alvitec.android.payment.R
import kotlin.Unit
import theme.AppColors
import theme.AppTypography
import ui.theme2.DonationSpacing
import ui.theme2.SizedSpacer
import ui.theme2.SpacerSize

/**
 * requiredWidth and requiredHeight force a 64 x 22 dp pill even when the parent offers different
 * constraints. Zero content padding leaves the whole of that small area for the label.
 */
@Composable
internal fun outlinedButton(
    modifier: Modifier = Modifier,
    label: String,
    onClick: () -> Unit,
) {
    OutlinedButton(
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.White,
            contentColor = AppColors.primary,
        ),
        contentPadding = PaddingValues(0.dp),
        shape = RoundedCornerShape(20.dp),
        border = BorderStroke(1.dp, AppColors.primary),
        modifier = modifier
            .requiredWidth(64.dp)
            .requiredHeight(22.dp),
        content = {
            Text(
                style = AppTypography.textBodyMedium.copy(color = AppColors.primary),
                text = label
            )
        },
    )
}

/**
 * @param label text label
 * @param number text number
 */

@Composable
internal fun copyNumberRow(
    label: String,
    number: AnnotatedString,
    labelColor: Color = MaterialTheme.colors.onSurface,
    numberColor: Color = MaterialTheme.colors.onSurface,
    containerColor: Color = MaterialTheme.colors.background,
    onCopyButtonClicked: () -> Unit,
) {
    // SpaceEvenly puts equal gaps before, between and after the text column and the button, inside
    // the rounded background and the regular padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(containerColor, RoundedCornerShape(4.dp))
            .padding(DonationSpacing.regular),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // number is an AnnotatedString, so callers can style parts of it, and numberColor from the
        // text style applies wherever no span sets its own color.
        Column {
            Text(
                style = AppTypography.textCaptionMedium.copy(color = labelColor),
                text = label
            )
            SizedSpacer(SpacerSize.EXTRA_SMALL)
            Text(
                style = AppTypography.textNumber.copy(color = numberColor),
                text = number
            )
        }
        // A click goes straight to onCopyButtonClicked, so putting the number on the clipboard is
        // the caller's job. This row only supplies the localized button label.
        outlinedButton(
            label = stringResource(R.string.summary_copy_button),
            onClick = onCopyButtonClicked,
        )
    }
}
