package donation.mydonation

import donation2.renderDonationErrorState

/**
 * Render item di bagian bawah daftar donasi.
 */
class DonationFooterItem(
    val onClick: () -> Unit
) : (I.b_2, a0.l_2, Int) -> Unit {

    override fun invoke(item: I.b_2, composer: a0.l_2, changed: Int) {
        if ((changed and 0x51) == 16 && composer.h()) {
            composer.D()
        } else {
            // Although named a footer, this renders the donation error state with onClick as its
            // action.
            renderDonationErrorState(onClick, composer, 0)
        }
    }
}
