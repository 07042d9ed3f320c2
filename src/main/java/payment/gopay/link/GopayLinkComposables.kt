package payment.gopay.link

import androidx.compose.runtime.Composable
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.SnackbarHostState
import app.snackbar.SnackBarHost
import androidx.compose.ui.res.painterResource
import com.alvitec.android.commonui.R

/**
 * Lambda Compose yang dipakai di layar link GoPay.
 */
object GopayLinkComposables {

    /**
     * Wraps SnackBarHost so it can be passed as a composable slot that takes the SnackbarHostState.
     */
    val gopayLinkScreenLambda: @Composable (SnackbarHostState) -> Unit = {
        SnackBarHost(it)
    }

    /**
     * A null contentDescription means accessibility services skip the icon; the tint follows the
     * current colour scheme.
     */
    val closeIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = null,
            tint = LocalContentColor.current
        )
    }
}
