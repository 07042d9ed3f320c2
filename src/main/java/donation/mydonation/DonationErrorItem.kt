/*
 * Shows the error state for the donation list inside a layout node whose modifier starts from
 * item.a(1.0f) and adds the theme's surface color. ErrorStateWithTitle receives a drawable, a
 * localized title and description, and a retry slot built from DonationErrorRetryContent(onRetry).
 * Unlike the other items, it tracks whether the item scope changed. LayoutGroups.endBox is the
 * only close call, so it must balance the groups and node opened above.
 */
package donation.mydonation

import B.ComposerGroups
import B.LayoutContent
import C.LayoutGroups
import Ec.ErrorStateWithTitle
import androidx.compose.runtime.SkippableUpdater
import a0.m1_2
import com.alvitec.android.donation.R

/**
 * Render tampilan error daftar donasi.
 */
class DonationErrorItem(
    val onRetry: () -> Unit
) : (androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Int) -> Unit {

    override fun invoke(item: androidx.compose.foundation.lazy.LazyItemScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        // Folds whether item changed into dirty when the caller left its bits unset: changed 16
        // with item unchanged gives 18, and with item changed gives 20.
        val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(item)) 4 else 2) else changed
        // Skips only for the masked value 18: dirty 18 skips when allowed, while dirty 20 (item
        // changed) recomposes.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.foundation.c_2.b(
                item.a(1.0f),
                (composer.consume(S.o0_2.a_6) as androidx.compose.material.Colors).surface,
                t0.g0_2.a
            )
            val alignment = androidx.compose.ui.Alignment.Companion.e
            composer.startReplaceableGroup(733328855)
            val measurePolicy = H.i_2.c(alignment, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val nodeFactory = I0.e_2.a_2.b_5
            val materializer = G0.y_2.c(modifier)
            if (composer.applier !is androidx.compose.runtime.Applier<*>) {
                a0.i_2.a()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            m1_2.a(composer, measurePolicy, I0.e_2.a_2.f_4)
            m1_2.a(composer, localMap, I0.e_2.a_2.e_4)
            val setCompositeKeyHash = I0.e_2.a_2.i
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                ComposerGroups.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            LayoutContent.startContent(0, materializer, SkippableUpdater(composer), composer, 2058660585)
            // The drawable comes from a different R class than the two string resources.
            ErrorStateWithTitle(
                null,
                com.alvitec.kbpl.R.drawable.empty_state_error,
                N0.i_2.a(R.string.my_donation_error_title, composer),
                N0.i_2.a(R.string.my_donation_error_desc, composer),
                i0.c_2.b(composer, -2085752460, DonationErrorRetryContent(onRetry)),
                composer,
                24576,
                1
            )
            LayoutGroups.endBox(composer)
        }
    }
}
