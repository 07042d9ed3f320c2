/*
 * Fills a row-scoped slot with a retry label followed by a rotate icon, both colored with the
 * theme's primary color.
 */
package app.home.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alvitec.android.home.R
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles

/**
 * The color is read once so the text and icon match. The icon's padding comes after size, so the
 * extra-small start gap shrinks the drawn icon within its 16dp box instead of widening it.
 */
internal val RetryButtonLambda: @Composable RowScope.() -> Unit = {
    val textColor = ColorTokens.primary
    Text(
        text = stringResource(R.string.home_wallet_error_retry_button),
        style = TypographyStyles.caption.copy(color = textColor),
    )
    Icon(
        painter = painterResource(com.alvitec.kbpl.R.drawable.ic_rotate_right_filled),
        contentDescription = "Icon arrow right",
        modifier =
            Modifier
                .size(16.dp)
                .padding(start = DonationSpacing.extraSmall),
        tint = textColor,
    )
}
