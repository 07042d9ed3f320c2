package donation.mydonation

import Ec.LockerEmptyState
import com.alvitec.android.donation.R
import donation.DonationEvent
import ui.theme2.Dimens

/**
 * Render tampilan kosong daftar donasi.
 */
class EmptyDonationItem(
    val onItemClick: (DonationEvent) -> Unit
) : (I.b_2, a0.l_2, Int) -> Unit {

    override fun invoke(item: I.b_2, composer: a0.l_2, changed: Int) {
        if ((changed and 0x51) == 16 && composer.h()) {
            composer.D()
        } else {
            // The title is an empty string; the button content forwards onItemClick.
            LockerEmptyState(
                androidx.compose.foundation.layout.g_2.f(androidx.compose.ui.e_2.a_2.b, Dimens.screenPadding),
                R.drawable.ic_empty_donation,
                "",
                N0.i_2.a(R.string.my_donation_empty_desc, composer),
                i0.c_2.b(
                    composer,
                    -1643499612,
                    EmptyButtonContent(onItemClick)
                ),
                composer,
                24960,
                0
            )
        }
    }
}
