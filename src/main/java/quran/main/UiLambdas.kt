package quran.main

import a0.l_2
import app.snackbar.SnackBarHost
import app.quran.surah.ShimmerPlaceholder

object UiLambdas {

    val headerLambda = i0.a_2(
        2089774712, false
    ) { data: S.E3_2, composer: l_2, changed: Int ->
        var dirty = changed
        // When data's low bits are unset, they are filled from composer.I(data): 4 if it returns
        // true, otherwise 2.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer.I(data)) 4 else 2
        }
        // Skips the body only when the masked flags equal 18 and composer.h() is true.
        if ((dirty and 0x5b) == 18 && composer.h()) {
            composer.D()
        } else {
            SnackBarHost(data, composer, dirty and 0xe)
        }
    }

    val itemLambda = i0.a_2(
        1364469292, false,
    ) { _: I.b_2, composer: l_2, changed: Int ->
        if ((changed and 0x51) == 16 && composer.h()) {
            composer.D()
        } else {
            ShimmerPlaceholder(0, composer)
        }
    }
}
