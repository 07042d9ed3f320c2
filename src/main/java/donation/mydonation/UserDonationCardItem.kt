package donation.mydonation

import donation.DonationEvent
import donation.DonationState

/**
 * Render kartu donasi pengguna.
 */
class UserDonationCardItem(
    val state: DonationState,
    val onItemClick: (DonationEvent) -> Unit
) : (I.b_2, a0.l_2, Int) -> Unit {

    override fun invoke(item: I.b_2, composer: a0.l_2, changed: Int) {
        if ((changed and 0x51) == 16 && composer.h()) {
            composer.D()
        } else {
            composer.u(-1301516710)

            val currentOnItemClick = onItemClick
            val callbackChanged = composer.I(currentOnItemClick)
            var cachedLambda = composer.v()

            // The help action is rebuilt only when onItemClick changes or nothing is stored yet.
            if (callbackChanged || cachedLambda === a0.l_2.a_2.a) {
                cachedLambda = OpenHelpAction(currentOnItemClick)
                composer.o(cachedLambda)
            }

            @Suppress("UNCHECKED_CAST")
            val actualAction = cachedLambda as () -> Unit

            composer.H()

            // The card gets the whole state but only the help action as its callback.
            UserDonationCard(state, actualAction, composer, 8)
        }
    }
}
