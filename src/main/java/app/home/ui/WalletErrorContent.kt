/*
 * Shows a wallet error as one row: a failure icon, a title and subtitle, and a retry icon that
 * calls onRetry when tapped. The title and the retry icon carry matching layoutId and testTag
 * values, so layouts and UI tests can find them.
 */
package app.home.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.config.SharedConfig
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.alvitec.android.home.R
import com.alvitec.kbpl.R as KbplR
import ui.theme2.ColorTokens
import ui.theme2.TypographyStyles

@Composable
fun WalletErrorContent(onRetry: () -> Unit) {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The failure icon is loaded through Coil from a drawable resource, and the request size
        // is set to 28 by 28 pixels. No modifier constrains the size of the composable itself.
        AsyncImage(
            ImageRequest.Builder(LocalContext.current)
                .apply {
                    data(KbplR.drawable.ic_kado_isi_failed)
                    dispatcher(SharedConfig.defaultOptions)
                    size(width = 28, height = 28)
                }.build(),
            contentDescription = "",
            alignment = Alignment.Center,
        )
        // weight(1f) gives the text column all the width left after the two icons, so long text
        // wraps instead of pushing the retry icon out of the row.
        Column(
            modifier = Modifier.weight(1.0f).padding(horizontal = 16.dp),
        ) {
            Text(
                stringResource(id = R.string.wallet_error_title),
                Modifier.layoutId("errorTitle").testTag("errorTitle"),
                style = TypographyStyles.title,
            )
            Text(
                stringResource(id = R.string.wallet_error_subtitle),
                color = ColorTokens.textSecondary,
                style = TypographyStyles.caption,
            )
        }
        // Only this 24 dp icon is clickable. Because clickable comes after size, the touch area is
        // exactly 24 dp.
        Image(
            painter = painterResource(KbplR.drawable.ic_rotate_right_filled),
            contentDescription = "",
            modifier =
                Modifier
                    .size(24.dp)
                    .clickable(onClick = onRetry)
                    .layoutId("retryButton")
                    .testTag("retryButton"),
            alignment = Alignment.Center,
        )
    }
}
