/*
 * Renders the empty state of the donation list. It calls LockerEmptyState with screen padding, the
 * empty-donation drawable, a localized description and a button slot made from
 * EmptyButtonContent(onItemClick), so the button's event goes to the list's event handler.
 */
package donation.mydonation

import app.ui.compose.ErrorStates.LockerEmptyState
import com.alvitec.android.donation.R
import donation.DonationEvent
import ui.theme2.Dimens

/**
 * Render tampilan kosong daftar donasi.
 */
class EmptyDonationItem(
    val onItemClick: (DonationEvent) -> Unit
) : (androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Int) -> Unit {

    override fun invoke(item: androidx.compose.foundation.lazy.LazyItemScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        // Skips drawing only when composition may skip and changed masked with 0x51 equals 16.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            LockerEmptyState(
                androidx.compose.foundation.layout.g_2.f(androidx.compose.ui.Modifier, Dimens.screenPadding),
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
