package payment.gopay.link

import androidx.compose.runtime.Composable
import app.compose.lambdas.Icon
import app.compose.lambdas.LocalColorScheme
import app.compose.lambdas.QuranRepository
import app.snackbar.SnackBarHost
import app.ui.resources.painterResource
import com.alvitec.android.commonui.R

/**
 * Lambda Compose yang dipakai di layar link GoPay.
 */
object GopayLinkComposables {

    /**
     * Wraps SnackBarHost so it can be passed as a composable slot that takes the QuranRepository.
     */
    val gopayLinkScreenLambda: @Composable (QuranRepository) -> Unit = {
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
            tint = LocalColorScheme.current.contentColor
        )
    }
}
