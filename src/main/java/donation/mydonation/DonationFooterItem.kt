/*
 * Fills its list slot by calling renderDonationErrorState with onClick, unless the composer may
 * skip and the changed bits masked with 0x51 equal 16.
 */
package donation.mydonation

import donation2.renderDonationErrorState

/**
 * Render item di bagian bawah daftar donasi.
 */
class DonationFooterItem(
    val onClick: () -> Unit
) : (androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Int) -> Unit {

    override fun invoke(item: androidx.compose.foundation.lazy.LazyItemScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            renderDonationErrorState(onClick, composer, 0)
        }
    }
}
