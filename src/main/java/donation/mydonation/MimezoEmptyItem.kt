package donation.mydonation

import Ec.LockerEmptyState
import com.alvitec.android.donation.R
import donation2.ImpactSection
import ui.theme2.Dimens

/**
 * Render custom composable implementation untuk empty state Mimezo
 */
class MimezoEmptyItem(
    val onClick: () -> Unit
) : (I.b_2, a0.l_2, Int) -> Unit {

    override fun invoke(item: I.b_2, composer: a0.l_2, changed: Int) {
        if ((changed and 0x51) == 16 && composer.h()) {
            composer.D()
        } else {
            // The section label is drawn above the empty state; false and null fill its remaining
            // arguments.
            ImpactSection(
                N0.i_2.a(R.string.my_donation_mimezo_label, composer),
                false,
                null,
                composer,
                0,
                6
            )
            // This is the same empty layout as EmptyDonationItem, but with the mimezo drawable
            // and a plain onClick.
            LockerEmptyState(
                androidx.compose.foundation.layout.g_2.f(androidx.compose.ui.e_2.a_2.b, Dimens.screenPadding),
                R.drawable.ic_empty_mimezo,
                "",
                N0.i_2.a(R.string.my_donation_mimezo_empty_desc, composer),
                i0.c_2.b(
                    composer,
                    -2070507294,
                    EmptyButtonComposable(onClick)
                ),
                composer,
                24960,
                0
            )
        }
    }
}
