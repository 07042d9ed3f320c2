/*
 * Holds two stored composable lambdas: one shows SnackBarHost for its data, and one shows
 * ShimmerPlaceholder for a list item.
 */
package quran.main

import androidx.compose.runtime.Composer
import app.snackbar.SnackBarHost
import app.quran.surah.ShimmerPlaceholder

object UiLambdas {

    val headerLambda = i0.a_2(
        2089774712, false
    ) { data: S.E3_2, composer: Composer, changed: Int ->
        var dirty = changed
        if ((dirty and 0xe) == 0) {
            // With no caller bits for data, they become 4 if it changed or 2 if not; for example
            // changed 16 with unchanged data gives 18, which passes the skip test below.
            dirty = dirty or if (composer.changed(data)) 4 else 2
        }
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            SnackBarHost(data, composer, dirty and 0xe)
        }
    }

    val itemLambda = i0.a_2(
        1364469292, false,
    ) { _: androidx.compose.foundation.lazy.LazyItemScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ShimmerPlaceholder(0, composer)
        }
    }
}
