/*
 * Holds reusable composable lambdas: one that renders hint text inside animated content, and three
 * that each draw a drawable resource as an icon with the shared icon tint.
 */
package app.home.ui

import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material.Icon
import androidx.compose.material.Text as TextComposable
import androidx.compose.ui.res.painterResource
import com.alvitec.kbpl.R
import ui.theme2.ColorTokens
import ui.theme2.TypographyStyles

internal object IconComposables {
    /**
     * Takes the hint string as its parameter and draws it in the small body style, copied with the
     * primary text color.
     */
    val hintTextContent:
            @Composable AnimatedContentScope.(String) -> Unit = { hint ->
        TextComposable(
            text = hint,
            style = TypographyStyles.bodySmall.copy(
                color = ColorTokens.textPrimary
            )
        )
    }

    /**
     * Each icon passes a null contentDescription, so accessibility services treat it as
     * decorative.
     */
    val lovelistIconContent: @Composable (() -> Unit) = @Composable {
        Icon(
            painter = painterResource(R.drawable.ic_lovelist_inverted),
            contentDescription = null,
            tint = ColorTokens.iconTint
        )
    }

    val inboxIconContent: @Composable (() -> Unit) = @Composable {
        Icon(
            painter = painterResource(R.drawable.ic_inbox_deactive),
            contentDescription = null,
            tint = ColorTokens.iconTint
        )
    }

    val userIconContent: @Composable (() -> Unit) = @Composable {
        Icon(
            painter = painterResource(R.drawable.ic_user_deactive),
            contentDescription = null,
            tint = ColorTokens.iconTint
        )
    }
}
