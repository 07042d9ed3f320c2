/*
 * Supplies two composable lambdas that are built once, when the object loads, for a snackbar area.
 * bottomBarContent draws a SnackbarHost for the host it is given and hands it headerContent.
 * headerContent then draws each SnackbarData as a Snackbar padded by 8dp. The integer key passed
 * to each ComposableLambda is that lambda's identity for the composer.
 */
package app.evsaza.detail

import app.compose.lambdas.QuranRepository
import app.compose.lambdas.SnackbarData
import app.compose.lambdas.SnackbarHostKt
import app.compose.lambdas.SnackbarKt
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.internal.ComposableLambda
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer

object DonationLambdas {
    @JvmField
    val headerContent: ComposableLambda = ComposableLambda(1208195059, false, DonationHeaderContent)
    @JvmField
    val bottomBarContent: ComposableLambda = ComposableLambda(-1429207136, false, DonationBottomBarContent)

    object DonationHeaderContent : Lambda<Unit>(3), Function3<SnackbarData, Composer, Int, Unit> {

        override fun invoke(data: SnackbarData, composer: Composer, changed: Int) {
            SnackbarKt.Snackbar(data, Modifier.padding(8.dp), false, null, 0L, 0L, 0L, 0f, composer, 56, 252)
        }
    }

    object DonationBottomBarContent : Lambda<Unit>(3),
        Function3<QuranRepository, Composer, Int, Unit> {

        override fun invoke(host: QuranRepository, composer: Composer, changed: Int) {
            var changed = changed
            // When the caller's change bits for host are unset, the composer is asked directly: 4
            // marks the host as changed and 2 as unchanged, so the skip test below can read them.
            if ((changed and 14) == 0) {
                changed = changed or (if (composer.changed(host)) 4 else 2)
            }
            // Skip only when the host is unchanged and the composer allows skipping.
            if ((changed and 91) != 18 || !composer.skipping) {
                // Only the host's own change bits are forwarded, combined with fixed flags for the
                // shared headerContent lambda.
                SnackbarHostKt.SnackbarHost(host, null, headerContent, composer, changed and 14 or 384, 2)
            } else {
                composer.skipToGroupEnd()
            }
        }
    }
}
