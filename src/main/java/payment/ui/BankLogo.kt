/*
 * Draws a full-width row with a title on the left and a bordered, rounded 72 x 32 dp box on the
 * right that shows an image loaded asynchronously with Coil from imageUrl. The title takes
 * whatever width the box leaves, and the row is never shorter than the box.
 */
package payment.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.alvitec.android.commonui.R
import theme.AppColors
import theme.AppTypography
import theme.textColor

@Composable
fun BankLogo(
    modifier: Modifier = Modifier,
    title: String,
    imageUrl: String
) {
    // A minimum height instead of a fixed one lets a long title wrap onto more lines and grow the
    // row, while a short title still lines up with the 32 dp box.
    Row(
        modifier = modifier.fillMaxWidth().heightIn(min = 32.dp),
        horizontalArrangement = Arrangement.Start,
    ) {
        // weight(1f) gives the text all the width the fixed-width box does not use, which keeps
        // the box pinned to the end of the row.
        Text(
            modifier = Modifier.weight(1f).fillMaxWidth().align(Alignment.CenterVertically),
            style = AppTypography.textTitleMedium.copy(color = MaterialTheme.colors.textColor),
            text = title,
        )

        // The border and the background use the same 6 dp rounded shape. The image is centred
        // inside, has no content description, and carries a test tag that UI tests can look up.
        Box(
            modifier = Modifier.height(32.dp).width(72.dp)
                .border(1.dp, colorResource(R.color.pale_grey), RoundedCornerShape(6.dp))
                .background(AppColors.logoBackground, RoundedCornerShape(6.dp)),
        ) {
            // the logo is requested at a fixed 48 x 20 dp size in pixels
            Image(
                painter = rememberAsyncImagePainter(
                    ImageRequest.Builder(LocalContext.current)
                        .data(imageUrl)
                        .size(
                            with(LocalDensity.current) { 48.dp.roundToPx() },
                            with(LocalDensity.current) { 20.dp.roundToPx() },
                        )
                        .build()
                ),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center).testTag("Bank Logo Image"),
            )
        }
    }
}
