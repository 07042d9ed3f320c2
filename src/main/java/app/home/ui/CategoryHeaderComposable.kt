package app.home.ui

import app.campaign.model2.Category2
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import ip.s_2

/**
 * Draws one category's icon and name in a row, using only the category passed in.
 */
class CategoryHeaderComposable(
    val category: Category2,
) : s_2(2), Function2<a0.l_2, Int, Unit> {
    override fun invoke(composer: a0.l_2, changed: Int) {
        // Nothing changed since the last composition: let the composer skip the group.
        if ((changed and 0xb) == 2 && composer.h()) {
            composer.D()
        } else {
            val modifier = androidx.compose.ui.e_2.a_2.b
            val verticalPadding = DonationSpacing.paddingVertical
            val rowModifier =
                androidx.compose.foundation.layout.g_2.g(modifier, DonationSpacing.paddingHorizontal, verticalPadding)
            val verticalAlignment = n0.b_2.a_2.k
            composer.u(693286680)
            val measurePolicy = H.A0_2.a(H.d_2.a, verticalAlignment, composer)
            composer.u(-1323940314)
            val compositeKeyHash = composer.E()
            val localMap = composer.m()
            val nodeFactory = I0.e_2.a_2.b_5
            val rowContent = G0.y_2.c(rowModifier)
            // If composer.i() is not an a0.e_2, nothing is emitted: a0.i_2.a() runs and a
            // NullPointerException is thrown.
            if (composer.i() !is a0.e_2) {
                a0.i_2.a()
                throw NullPointerException()
            }
            composer.B()
            // nodeFactory reaches the composer only when composer.e() is true.
            if (composer.e()) {
                composer.C(nodeFactory)
            } else {
                composer.n()
            }
            a0.m1_2.a(composer, measurePolicy, I0.e_2.a_2.f_4)
            a0.m1_2.a(composer, localMap, I0.e_2.a_2.e_4)
            val setCompositeKeyHash = I0.e_2.a_2.i
            // The hash is written when composer.e() is true or the value from composer.v()
            // differs, so an unchanged hash skips the write.
            if (composer.e() || composer.v() != compositeKeyHash) {
                B.V_2.b(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            B.W_2.e(0, rowContent, a0.L0_2(composer), composer, 2058660585)
            val category = this.category
            val painter = o3.y_2.a(category.iconUrl, composer, 0)
            // For example, a category named "Food" gets the description "category Food".
            val description = "category " + category.name
            val imageAlignment = n0.b_2.a_2.e
            D.Q_2.a(
                painter,
                description,
                androidx.compose.foundation.layout.i_2.l(modifier, 24f),
                imageAlignment,
                null,
                0.0f,
                null,
                composer,
                3456,
                112,
            )
            // Only the first offset is 4f; the other three stay 0.
            val textModifier = androidx.compose.foundation.layout.g_2.j(modifier, 4f, 0.0f, 0.0f, 0.0f, 14)
            val textStyle =
                Q0.G_2.a(
                    TypographyStyles.categoryLabel,
                    (composer.w(S.o0_2.a_6) as S.n0_2).f(),
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    0L,
                    null,
                    null,
                    null,
                    16777214,
                )
            S.S4_2.b(
                category.name,
                textModifier,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                2,
                false,
                1,
                0,
                null,
                textStyle,
                composer,
                48,
                3120,
                55292,
            )
            C.h_2.h(composer)
        }
    }
}
