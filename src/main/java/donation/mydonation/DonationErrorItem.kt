package donation.mydonation

import B.ComposerGroups
import B.LayoutContent
import C.LayoutGroups
import Ec.ErrorStateWithTitle
import a0.L0_2
import a0.m1_2
import com.alvitec.android.donation.R

/**
 * Render tampilan error daftar donasi.
 */
class DonationErrorItem(
    val onRetry: () -> Unit
) : (I.b_2, a0.l_2, Int) -> Unit {

    override fun invoke(item: I.b_2, composer: a0.l_2, changed: Int) {
        // If bits 0xe of changed are unset, the item's state is set here: 4 when composer.I(item)
        // is true, else 2. Bits the caller already set are kept.
        val dirty = if ((changed and 0xe) == 0) changed or (if (composer.I(item)) 4 else 2) else changed
        // The body is skipped only when the masked flags equal 18 and composer.h() is true.
        if ((dirty and 0x5b) == 18 && composer.h()) {
            composer.D()
        } else {
            val modifier = androidx.compose.foundation.c_2.b(
                item.a(1.0f),
                (composer.w(S.o0_2.a_6) as S.n0_2).k(),
                t0.g0_2.a
            )
            val alignment = n0.b_2.a_2.e
            composer.u(733328855)
            val measurePolicy = H.i_2.c(alignment, false, composer)
            composer.u(-1323940314)
            val compositeKeyHash = composer.E()
            val localMap = composer.m()
            val nodeFactory = I0.e_2.a_2.b_5
            val materializer = G0.y_2.c(modifier)
            if (composer.i() !is a0.e_2) {
                a0.i_2.a()
            }
            composer.B()
            // A node is created from nodeFactory only when composer.e() is true; otherwise
            // composer.n() is called.
            if (composer.e()) {
                composer.C(nodeFactory)
            } else {
                composer.n()
            }
            m1_2.a(composer, measurePolicy, I0.e_2.a_2.f_4)
            m1_2.a(composer, localMap, I0.e_2.a_2.e_4)
            val setCompositeKeyHash = I0.e_2.a_2.i
            // The key hash is written on first creation or when it differs from the stored value.
            if (composer.e() || composer.v() != compositeKeyHash) {
                ComposerGroups.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            LayoutContent.startContent(0, materializer, L0_2(composer), composer, 2058660585)
            // The retry content is keyed by -2085752460 and calls onRetry.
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
            // This closes the box whose groups were opened with 733328855 and -1323940314.
            LayoutGroups.endBox(composer)
        }
    }
}
