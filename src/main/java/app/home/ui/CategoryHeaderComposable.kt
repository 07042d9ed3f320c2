/*
 * Draws one category as a horizontal row: an icon loaded from the category's iconUrl, then its
 * name in the categoryLabel style tinted with the theme's onSecondary color. The invoke method
 * drives the composer by hand. It skips when nothing changed. Otherwise it opens groups and
 * creates or reuses a layout node. It writes the measure policy, composition locals and key hash
 * into that node, then emits the image and text children in that order.
 */
package app.home.ui

import app.campaign.model2.Category2
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import kotlin.jvm.internal.Lambda

class CategoryHeaderComposable(
    val category: Category2,
) : Lambda<Unit>(2), Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // Nothing changed since the last composition: let the composer skip the group.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.ui.Modifier
            // Both the horizontal and the vertical padding come from DonationSpacing, so the row's
            // spacing follows those tokens.
            val verticalPadding = DonationSpacing.paddingVertical
            val rowModifier =
                androidx.compose.foundation.layout.g_2.g(modifier, DonationSpacing.paddingHorizontal, verticalPadding)
            val verticalAlignment = androidx.compose.ui.Alignment.Companion.k
            // Groups are opened with fixed keys in a fixed order, and the composer matches them by
            // position across recompositions, so reordering these calls or making them conditional
            // would break slot matching.
            composer.startReplaceableGroup(693286680)
            val measurePolicy = H.A0_2.a(androidx.compose.foundation.layout.Arrangement.Start, verticalAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            // The key hash and the composition local map are read before the node is created or
            // reused, because both are written into that node below.
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val nodeFactory = I0.e_2.a_2.b_5
            val rowContent = G0.y_2.c(rowModifier)
            if (composer.applier !is androidx.compose.runtime.Applier<*>) {
                a0.i_2.a()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // nodeFactory reaches the composer only when composer.inserting is true.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            // The measure policy and the local map are pushed into the node on every pass; unlike
            // the key hash, they have no remembered-value check here.
            a0.m1_2.a(composer, measurePolicy, I0.e_2.a_2.f_4)
            a0.m1_2.a(composer, localMap, I0.e_2.a_2.e_4)
            val setCompositeKeyHash = I0.e_2.a_2.i
            // The hash is written when composer.inserting is true or the value from composer.rememberedValue()
            // differs, so an unchanged hash skips the write.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                B.V_2.b(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            B.W_2.e(0, rowContent, androidx.compose.runtime.SkippableUpdater(composer), composer, 2058660585)
            val category = this.category
            val painter = o3.y_2.a(category.iconUrl, composer, 0)
            // The icon description is "category " plus the name, so a category named Health is
            // announced as "category Health".
            val description = "category " + category.name
            val imageAlignment = androidx.compose.ui.Alignment.Companion.e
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
            // The text modifier starts from the plain Modifier with 4f as its only non-zero value
            // and leaves the other three at 0.0f.
            val textModifier = androidx.compose.foundation.layout.g_2.j(modifier, 4f, 0.0f, 0.0f, 0.0f, 14)
            // The style copies TypographyStyles.categoryLabel and replaces only the color, using
            // onSecondary from the Colors the composer provides, so font settings stay in the
            // typography token.
            val textStyle =
                androidx.compose.ui.text.TextStyle.a(
                    TypographyStyles.categoryLabel,
                    (composer.consume(S.o0_2.a_6) as androidx.compose.material.Colors).onSecondary,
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
            // The category name is passed as-is, so an empty name renders an empty label while the
            // icon description still reads "category ".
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
