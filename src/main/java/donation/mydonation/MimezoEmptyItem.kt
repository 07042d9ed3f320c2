/*
 * Renders the Mimezo empty state as two calls: ImpactSection with the localized Mimezo label, then
 * LockerEmptyState, whose button slot wraps EmptyButtonComposable(onClick). Both run only when the
 * item is not skipped.
 */
package donation.mydonation

import app.ui.compose.ErrorStates.LockerEmptyState
import com.alvitec.android.donation.R
import donation2.ImpactSection
import ui.theme2.Dimens

/**
 * Render custom composable implementation untuk empty state Mimezo
 */
class MimezoEmptyItem(
    val onClick: () -> Unit
) : (androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Int) -> Unit {

    override fun invoke(item: androidx.compose.foundation.lazy.LazyItemScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        // Skips both sections together: masked changed bits equal to 16 while skipping ends the
        // group, so neither ImpactSection nor the empty state is emitted.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // ImpactSection is called first, so the label is emitted before the empty layout.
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
                androidx.compose.foundation.layout.g_2.f(androidx.compose.ui.Modifier, Dimens.screenPadding),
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
