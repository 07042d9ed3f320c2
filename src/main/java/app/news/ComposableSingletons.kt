/*
 * Holds composable lambdas as single values, so each is created once and reused across
 * recompositions. The host lambda passes in the custom snackbar, which draws messages flat with 10
 * dp of space below. The share lambda draws a 12 dp filled share icon tinted from the theme
 * tokens.
 */
package app.news

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ui.theme2.ColorTokens
import com.alvitec.kbpl.R

object ComposableSingletons {
    val snackbar: @Composable (SnackbarData) -> Unit = { snackbarData ->
        Snackbar(
            snackbarData = snackbarData,
            modifier = Modifier.padding(bottom = 10.dp),
            elevation = 0.dp,
        )
    }

    val snackbarHost: @Composable (SnackbarHostState) -> Unit = { hostState ->
        SnackbarHost(
            hostState = hostState,
            modifier = Modifier,
            snackbar = snackbar
        )
    }

    /**
     * Declared with a RowScope receiver, so it can only be used where a Row scope is provided.
     */
    val shareButton: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_share_filled),
            contentDescription = "icon-share",
            modifier = Modifier.size(12.dp),
            tint = ColorTokens.iconTint
        )
    }
}
