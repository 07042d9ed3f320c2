/*
 * Emits one list item in three steps. First comes a call whose modifier combines screen padding
 * with dividerColor from the current Colors. Then comes a layout node padded by
 * Dimens.screenPadding that holds ActionBanner wired to onClick, and last a call built from
 * Dimens.sectionGap. The node is built by hand through the composer, so every group or node it
 * opens must be closed in reverse order before the final call.
 */
package donation.mydonation

import B.ComposerGroups
import B.LayoutContent
import Gc.ActionBanner
import H.G0_2
import androidx.compose.runtime.SkippableUpdater
import a0.m1_2
import ui.theme2.Dimens
import ui.theme2.dividerColor

/**
 * Render garis pemisah dan banner dengan aksi klik.
 */
class DonationActionItem(
    val onClick: () -> Unit
) : (androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Int) -> Unit {

    override fun invoke(item: androidx.compose.foundation.lazy.LazyItemScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        // Same skip rule as the other list items: masked changed bits equal to 16 while skipping
        // ends the group without drawing.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val base = androidx.compose.ui.Modifier
            val divider = androidx.compose.foundation.layout.i_2.c(
                androidx.compose.foundation.layout.i_2.d(base, 1f),
                1.0f
            )
            val padding = Dimens.screenPadding
            G0_2.a(
                composer,
                androidx.compose.foundation.c_2.b(
                    androidx.compose.foundation.layout.g_2.h(divider, padding, 0.0f, 2),
                    dividerColor(composer.consume(S.o0_2.a_6) as androidx.compose.material.Colors),
                    t0.g0_2.a
                )
            )
            val boxModifier = androidx.compose.foundation.layout.g_2.f(base, padding)
            composer.startReplaceableGroup(733328855)
            val measurePolicy = H.i_2.c(androidx.compose.ui.Alignment.Companion.a, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val nodeFactory = I0.e_2.a_2.b_5
            val materializer = G0.y_2.c(boxModifier)
            if (composer.applier !is androidx.compose.runtime.Applier<*>) {
                a0.i_2.a()
            }
            composer.startReusableNode()
            // On first insertion a new node comes from nodeFactory; on later compositions the
            // existing node is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            m1_2.a(composer, measurePolicy, I0.e_2.a_2.f_4)
            m1_2.a(composer, localMap, I0.e_2.a_2.e_4)
            val setCompositeKeyHash = I0.e_2.a_2.i
            // The key hash is written only on insertion or when the remembered one differs, which
            // avoids a write on every recomposition.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                ComposerGroups.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            LayoutContent.startContent(0, materializer, SkippableUpdater(composer), composer, 2058660585)
            ActionBanner(onClick, composer, 0)
            composer.endReplaceableGroup()
            // Closes the node started by startReusableNode; the two following ends close the
            // groups opened before the node, inner first.
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            G0_2.a(composer, androidx.compose.foundation.layout.i_2.d(base, Dimens.sectionGap))
        }
    }
}
