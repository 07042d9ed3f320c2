package donation.mydonation

import donation.DonationEvent

/**
 * Render tombol aksi yang memicu event donasi.
 */
class DonationRetryButtonItem(
    val onClick: (DonationEvent) -> Unit
) : (I.b_2, a0.l_2, Int) -> Unit {

    override fun invoke(item: I.b_2, composer: a0.l_2, changed: Int) {
        if ((changed and 0x51) == 16 && composer.h()) {
            composer.D()
        } else {
            composer.u(-1647307025)

            val currentOnClick = onClick
            val callbackChanged = composer.I(currentOnClick)
            var cachedLambda = composer.v()

            // RefreshAction is rebuilt only when onClick changes or no action is stored yet.
            if (callbackChanged || cachedLambda === a0.l_2.a_2.a) {
                cachedLambda = RefreshAction(currentOnClick)
                composer.o(cachedLambda)
            }

            @Suppress("UNCHECKED_CAST")
            val actualAction = cachedLambda as () -> Unit

            composer.H()

            // The button gets a no-argument action; RefreshAction picks the event.
            DonationRetryButton(actualAction, composer, 0)
        }
    }
}
