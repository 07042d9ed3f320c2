package donation.mydonation

import B.ComposerGroups
import B.LayoutContent
import Gc.ActionBanner
import H.G0_2
import a0.L0_2
import a0.m1_2
import ui.theme2.Dimens
import ui.theme2.dividerColor

/**
 * Render garis pemisah dan banner dengan aksi klik.
 */
class DonationActionItem(
    val onClick: () -> Unit
) : (I.b_2, a0.l_2, Int) -> Unit {

    override fun invoke(item: I.b_2, composer: a0.l_2, changed: Int) {
        // The body is skipped only when the masked flags equal 16 and composer.h() is true.
        if ((changed and 0x51) == 16 && composer.h()) {
            composer.D()
        } else {
            val base = androidx.compose.ui.e_2.a_2.b
            val divider = androidx.compose.foundation.layout.i_2.c(
                androidx.compose.foundation.layout.i_2.d(base, 1f),
                1.0f
            )
            val padding = Dimens.screenPadding
            G0_2.a(
                composer,
                androidx.compose.foundation.c_2.b(
                    androidx.compose.foundation.layout.g_2.h(divider, padding, 0.0f, 2),
                    dividerColor(composer.w(S.o0_2.a_6) as S.n0_2),
                    t0.g0_2.a
                )
            )
            // A box padded by screenPadding holds the banner and uses the same node setup as
            // DonationErrorItem.
            val boxModifier = androidx.compose.foundation.layout.g_2.f(base, padding)
            composer.u(733328855)
            val measurePolicy = H.i_2.c(n0.b_2.a_2.a, false, composer)
            composer.u(-1323940314)
            val compositeKeyHash = composer.E()
            val localMap = composer.m()
            val nodeFactory = I0.e_2.a_2.b_5
            val materializer = G0.y_2.c(boxModifier)
            if (composer.i() !is a0.e_2) {
                a0.i_2.a()
            }
            composer.B()
            // A node is created only when composer.e() is true; otherwise composer.n() is called.
            if (composer.e()) {
                composer.C(nodeFactory)
            } else {
                composer.n()
            }
            m1_2.a(composer, measurePolicy, I0.e_2.a_2.f_4)
            m1_2.a(composer, localMap, I0.e_2.a_2.e_4)
            val setCompositeKeyHash = I0.e_2.a_2.i
            // The key hash is rewritten on creation or when the stored value differs.
            if (composer.e() || composer.v() != compositeKeyHash) {
                ComposerGroups.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            LayoutContent.startContent(0, materializer, L0_2(composer), composer, 2058660585)
            ActionBanner(onClick, composer, 0)
            // These four calls close the groups opened for the box, and their count and order must
            // match the starts above.
            composer.H()
            composer.p()
            composer.H()
            composer.H()
            // A spacer of sectionGap follows the banner.
            G0_2.a(composer, androidx.compose.foundation.layout.i_2.d(base, Dimens.sectionGap))
        }
    }
}
