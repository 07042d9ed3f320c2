/*
 * Holds one composable lambda that draws a skeleton of the schedule screen inside a padded column.
 * Each layout node is built by direct Composer calls in the same sequence. First a replaceable
 * group opens and the node is created on first insertion or reused later. Then its measure policy,
 * composition locals and key hash are set, its content runs, and the groups close in reverse
 * order. The column, the row inside it and the date column inside the row all share one node
 * factory and the same setter references.
 */
package app.prayer.schedule

import B.V_2
import B.W_2
import H.A0_2
import H.C0_2
import H.G0_2
import androidx.compose.runtime.SkippableUpdater
import a0.m1_2
import androidx.compose.foundation.layout.g_2
import androidx.compose.foundation.layout.i_2
import ui.theme2.DonationSpacing

object PrayerScreenConstants {
    // Placeholder layout: date switcher with chevrons and two text lines, followed by a large content block
    @JvmField
    val PrayerScreenContent: i0.a_2 = i0.a_2(1907041372, false, { composer: androidx.compose.runtime.Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val companion = androidx.compose.ui.Modifier
            val fullWidth = i_2.c(companion, 1.0f)
            // One padding value feeds the column modifier and both G0_2.a calls above and below
            // the row, so changing it shifts all three together.
            val outerPadding = DonationSpacing.screenPadding
            val columnModifier = g_2.f(fullWidth, outerPadding)
            composer.startReplaceableGroup(-483455358)
            val top = androidx.compose.foundation.layout.Arrangement.Top
            val columnPolicy = H.q_2.a(top, androidx.compose.ui.Alignment.Companion.m, composer)
            composer.startReplaceableGroup(-1323940314)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val createNode = I0.e_2.a_2.b_5
            val columnContent = G0.y_2.c(columnModifier)
            if (composer.applier !is androidx.compose.runtime.Applier<*>) {
                a0.i_2.a()
            }
            composer.startReusableNode()
            // On first composition the node is created from the factory; on later passes the node
            // already at this position is reused instead.
            if (composer.inserting) {
                composer.createNode(createNode)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = I0.e_2.a_2.f_4
            m1_2.a(composer, columnPolicy, setMeasurePolicy)
            val setLocals = I0.e_2.a_2.e_4
            m1_2.a(composer, columnLocals, setLocals)
            val setHash = I0.e_2.a_2.i
            // The key hash is written only for a new node or when the remembered value differs
            // from the current compound key hash, so an unchanged position skips the write.
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                V_2.b(columnHash, composer, columnHash, setHash)
            }
            W_2.e(0, columnContent, SkippableUpdater(composer), composer, 2058660585)
            G0_2.a(composer, i_2.l(companion, outerPadding))

            val rowModifier = i_2.c(companion, 1.0f)
            val spaceBetween = androidx.compose.foundation.layout.Arrangement.d
            composer.startReplaceableGroup(693286680)
            val rowPolicy = A0_2.a(spaceBetween, androidx.compose.ui.Alignment.Companion.j, composer)
            composer.startReplaceableGroup(-1323940314)
            val rowHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowContent = G0.y_2.c(rowModifier)
            if (composer.applier !is androidx.compose.runtime.Applier<*>) {
                a0.i_2.a()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(createNode)
            } else {
                composer.useNode()
            }
            m1_2.a(composer, rowPolicy, setMeasurePolicy)
            m1_2.a(composer, rowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowHash) {
                V_2.b(rowHash, composer, rowHash, setHash)
            }
            W_2.e(0, rowContent, SkippableUpdater(composer), composer, 2058660585)
            // The same rowScope call with 1.0f and true sits on both sides of the date column, and
            // the chevron gap sits outside each chevron, so the row is mirrored around the date
            // text.
            val rowScope = C0_2.a
            val chevronGap = DonationSpacing.edgeGap
            G0_2.a(composer, i_2.l(companion, chevronGap))
            ScheduleIcons.icon(com.alvitec.kbpl.R.drawable.ic_chevron_left_filled, 0L, composer, 0, 2)
            G0_2.a(composer, rowScope.a(companion, 1.0f, true))

            val centerHorizontally = androidx.compose.ui.Alignment.Companion.n
            composer.startReplaceableGroup(-483455358)
            val datePolicy = H.q_2.a(top, centerHorizontally, composer)
            composer.startReplaceableGroup(-1323940314)
            val dateHash = composer.compoundKeyHash
            val dateLocals = composer.currentCompositionLocalMap
            val dateContent = G0.y_2.c(companion)
            if (composer.applier !is androidx.compose.runtime.Applier<*>) {
                a0.i_2.a()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(createNode)
            } else {
                composer.useNode()
            }
            m1_2.a(composer, datePolicy, setMeasurePolicy)
            m1_2.a(composer, dateLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != dateHash) {
                V_2.b(dateHash, composer, dateHash, setHash)
            }
            W_2.e(0, dateContent, SkippableUpdater(composer), composer, 2058660585)
            // Both placeholder lines share this 12f; only their second argument differs, 200f for
            // the first line and 128f for the second.
            val lineHeight = 12f
            Placeholders.box(false, 200f, lineHeight, 0f, composer, 432, 9)
            G0_2.a(composer, i_2.l(companion, DonationSpacing.itemGap))
            Placeholders.box(false, 128f, lineHeight, 0f, composer, 432, 9)
            // Closing runs in reverse of opening: one group end, endNode for the reusable node,
            // then the ends for the -1323940314 and -483455358 groups; reordering them breaks the
            // group structure the composer tracks.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()

            G0_2.a(composer, rowScope.a(companion, 1.0f, true))
            ScheduleIcons.icon(com.alvitec.kbpl.R.drawable.ic_chevron_right_filled, 0L, composer, 0, 2)
            G0_2.a(composer, i_2.l(companion, chevronGap))
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()

            G0_2.a(composer, i_2.l(companion, outerPadding))
            // This block passes true first where the two line placeholders pass false, and 288f in
            // the place where they pass 12f.
            Placeholders.box(true, 0f, 288f, 8f, composer, 3462, 2)
            C.h_2.h(composer)
        }
    })
}
