package app.wallet.withdraw

import S.K0_2
import S.S4_2
import H.A0_2
import H.G0_2
import J0.b2_2
import a0.m1_2
import androidx.compose.foundation.layout.LayoutWeightElement
import com.alvitec.android.wallet.R
import ui.theme2.ColorTokens
import ui.theme2.TypographyStyles

/**
 * One label/value row. Bit 4 of defaults makes valueStyle fall back to TypographyStyles.rowValue,
 * and bit 8 makes valueColor fall back to ColorTokens.valueText. In either case the passed
 * argument is ignored; for example, defaults 12 uses both fallbacks.
 */
fun SummaryRow(
    label: String,
    value: String,
    valueStyle: androidx.compose.ui.text.TextStyle?,
    valueColor: Long,
    testTag: String,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int
) {
    var dirty = changed
    var color = valueColor
    val g = composer.startRestartGroup(1579790073)
    // Each argument owns three bits of changed: label 0xe, value 0x70, style 0x380, color 0x1c00,
    // testTag 0xe000. When a slot is zero the argument is compared here. The results
    // 4/32/256/2048/16384 mean changed, and 2/16/128/1024/8192 mean same.
    if ((changed and 0xe) == 0) {
        dirty = (if (g.changed(label)) 4 else 2) or changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or if (g.changed(value)) 32 else 16
    }
    var style: androidx.compose.ui.text.TextStyle?
    if ((changed and 0x380) == 0) {
        val styleDirty: Int
        if ((defaults and 4) == 0) {
            style = valueStyle
            styleDirty = if (g.changed(valueStyle)) 256 else 128
        } else {
            style = valueStyle
            styleDirty = 128
        }
        dirty = dirty or styleDirty
    } else {
        style = valueStyle
    }
    if ((changed and 0x1c00) == 0) {
        // A defaulted color always reports 1024, since the fallback token replaces whatever was
        // passed.
        dirty = dirty or if ((defaults and 8) == 0 && g.d(color)) 2048 else 1024
    }
    if ((0xe000 and changed) == 0) {
        dirty = dirty or if (g.changed(testTag)) 16384 else 8192
    }
    // 9362 is 2+16+128+1024+8192, meaning every argument reported same. The 0xb6db mask ignores
    // the remaining bits.
    if ((0xb6db and dirty) == 9362 && g.skipping) {
        g.skipToGroupEnd()
    } else {
        g.r0()
        // Bit 1 of changed is set by the restart lambda below. On that path the captured style and
        // color are already resolved, so only the default bits are cleared.
        if ((changed and 1) != 0 && !g.d0()) {
            g.skipToGroupEnd()
            if ((defaults and 4) != 0) {
                dirty = dirty and 0x380.inv()
            }
            if ((defaults and 8) != 0) {
                dirty = dirty and 0x1c00.inv()
            }
        } else {
            // Apply default style and color
            if ((defaults and 4) != 0) {
                style = TypographyStyles.rowValue
                dirty = dirty and 0x380.inv()
            }
            if ((defaults and 8) != 0) {
                color = ColorTokens.valueText
                dirty = dirty and 0x1c00.inv()
            }
        }
        g.W()
        g.startReplaceableGroup(693286680)
        val modifier = androidx.compose.ui.Modifier
        val measurePolicy = A0_2.a(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Companion.j, g)
        g.startReplaceableGroup(-1323940314)
        val compositeKeyHash = g.P
        val localMap = g.Q()
        val nodeConstructor = I0.e_2.a_2.b_5
        val content = G0.y_2.c(modifier)
        if (g.a !is androidx.compose.runtime.Applier<*>) {
            a0.i_2.a()
        }
        g.startReusableNode()
        if (g.O) {
            g.createNode(nodeConstructor)
        } else {
            g.useNode()
        }
        m1_2.a(g, measurePolicy, I0.e_2.a_2.f_4)
        m1_2.a(g, localMap, I0.e_2.a_2.e_4)
        val setCompositeKeyHash = I0.e_2.a_2.i
        if (g.O || g.rememberedValue() != compositeKeyHash) {
            E7.u_2.f(compositeKeyHash, g, compositeKeyHash, setCompositeKeyHash)
        }
        E.k_2.f(0, content, androidx.compose.runtime.SkippableUpdater(g), g, 2058660585)
        val labelStyle = TypographyStyles.rowLabel
        S4_2.b(label, null, ColorTokens.labelText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, g, dirty and 0xe, 0, 65530)
        // The weight is the constant 1, so this check never throws.
        if (!(1.0f > 0.0)) {
            val message = B.W_2.b("invalid weight ", 1.0f, "; must be greater than zero")
            throw IllegalArgumentException(message.toString())
        }
        // Remaps change bits for the value text: value 0x70 >> 3 = 0xe, color 0x1c00 >> 3 = 0x380,
        // and style 0x380 << 12 = 0x380000.
        S4_2.b(
            value,
            b2_2.a(LayoutWeightElement(kotlin.ranges.e_2.c(1.0f, Float.MAX_VALUE), true), testTag),
            color, 0L, null, null, null, 0L, null, c1.h_2(6), 0L, 0, false, 0, 0, null, style, g,
            (dirty shr 3) and 0x38e, (dirty shl 12) and 0x380000, 65016
        )
        I.D_2.f(g, false, true, false, false)
    }
    val scope = g.Z()
    if (scope != null) {
        val finalStyle = style
        val finalColor = color
        // The restart captures the resolved style and color rather than the raw arguments, and
        // passes changed with bit 1 set.
        scope.d = { nextComposer: androidx.compose.runtime.Composer, _: Int ->
            SummaryRow(label, value, finalStyle, finalColor, testTag, nextComposer, K8.g_2.j(changed or 1), defaults)
        }
    }
}

/**
 * Stands in for RefundSummary when the status ordinal is 0. It uses the same 5f spacing and 0.8f
 * divider, so the card keeps a similar shape.
 */
fun RefundSummaryPlaceholder(i: Int, composer: androidx.compose.runtime.Composer) {
    val g = composer.startRestartGroup(621379725)
    if (i != 0 || !g.skipping) {
        g.startReplaceableGroup(-483455358)
        val modifier = androidx.compose.ui.Modifier
        val measurePolicy = H.q_2.a(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.m, g)
        g.startReplaceableGroup(-1323940314)
        val compositeKeyHash = g.P
        val localMap = g.Q()
        val nodeConstructor = I0.e_2.a_2.b_5
        val content = G0.y_2.c(modifier)
        if (g.a !is androidx.compose.runtime.Applier<*>) {
            a0.i_2.a()
        }
        g.startReusableNode()
        if (g.O) {
            g.createNode(nodeConstructor)
        } else {
            g.useNode()
        }
        m1_2.a(g, measurePolicy, I0.e_2.a_2.f_4)
        m1_2.a(g, localMap, I0.e_2.a_2.e_4)
        val setCompositeKeyHash = I0.e_2.a_2.i
        if (g.O || g.rememberedValue() != compositeKeyHash) {
            E7.u_2.f(compositeKeyHash, g, compositeKeyHash, setCompositeKeyHash)
        }
        E.k_2.f(0, content, androidx.compose.runtime.SkippableUpdater(g), g, 2058660585)
        SectionDivider(0, g)
        val spacing = 5f
        G0_2.a(g, androidx.compose.foundation.layout.i_2.d(modifier, spacing))
        SectionDivider(0, g)
        val dividerColor = ColorTokens.divider
        K0_2.a(androidx.compose.foundation.layout.g_2.h(modifier, 0f, 12f, 1), dividerColor, 0.8f, 0f, g, 390, 8)
        SectionDivider(0, g)
        G0_2.a(g, androidx.compose.foundation.layout.i_2.d(modifier, spacing))
        SectionDivider(0, g)
        g.V(false)
        g.V(true)
        g.V(false)
        g.V(false)
    } else {
        g.skipToGroupEnd()
    }
    val scope = g.Z()
    if (scope != null) {
        scope.d = { nextComposer: androidx.compose.runtime.Composer, _: Int ->
            RefundSummaryPlaceholder(K8.g_2.j(i or 1), nextComposer)
        }
    }
}

fun SectionDivider(i: Int, composer: androidx.compose.runtime.Composer) {
    val g = composer.startRestartGroup(1608945557)
    if (i != 0 || !g.skipping) {
        // Full-width shimmering placeholder line
        G0_2.a(
            g,
            C7.b0_2.e(
                androidx.compose.foundation.layout.i_2.d(
                    androidx.compose.foundation.layout.i_2.c(androidx.compose.ui.Modifier, 1f),
                    16f
                ),
                0L, null, Ec.P0_2.c(g), 54
            )
        )
    } else {
        g.skipToGroupEnd()
    }
    val scope = g.Z()
    if (scope != null) {
        scope.d = { nextComposer: androidx.compose.runtime.Composer, _: Int ->
            SectionDivider(K8.g_2.j(i or 1), nextComposer)
        }
    }
}

fun RefundSummary(
    model: WithdrawStatusModel,
    composer: androidx.compose.runtime.Composer,
    j: Int
) {
    val g = composer.startRestartGroup(-1174378906)
    val dirty = if ((j and 0xe) == 0) (if (g.changed(model)) 4 else 2) or j else j
    // (dirty and 0xb) == 2 means the model reported unchanged. Only then may the body be skipped.
    if ((dirty and 0xb) == 2 && g.skipping) {
        g.skipToGroupEnd()
    } else {
        val nominalLabel = N0.i_2.a(R.string.withdraw_nominal_wallet_label, g)
        val requestedAmount = model.requestedAmount
        // changed 24576 (0x6000) fills the testTag slot, so the constant tag is never compared.
        // defaults 12 makes the null style and 0L color use SummaryRow's fallbacks. A null amount
        // shows "-".
        SummaryRow(nominalLabel, requestedAmount ?: "-", null, 0L, "refund_requested_amount", g, 24576, 12)
        val modifier = androidx.compose.ui.Modifier
        G0_2.a(g, androidx.compose.foundation.layout.i_2.d(modifier, 5f))
        val feeLabel = N0.i_2.a(R.string.withdraw_bank_fee_label, g)
        val fee = model.fee
        SummaryRow(feeLabel, fee ?: "-", null, 0L, "refund_fee", g, 24576, 12)
        val dividerColor = ColorTokens.divider
        K0_2.a(androidx.compose.foundation.layout.g_2.h(modifier, 0f, 12f, 1), dividerColor, 0.8f, 0f, g, 390, 8)
        val totalLabel = N0.i_2.a(R.string.withdraw_total_amount_label, g)
        g.startReplaceableGroup(51024693)
        val transferredAmount = model.transferredAmount
        // A missing transferred amount shows the fail-to-load message, unlike the other rows,
        // which show "-".
        val totalValue = transferredAmount ?: N0.i_2.a(R.string.withdraw_fail_to_load_message, g)
        g.V(false)
        // With defaults 0, the total row uses its own style and color.
        SummaryRow(totalLabel, totalValue, TypographyStyles.rowTotal, ColorTokens.totalText, "refund_transferred_amount", g, 24576, 0)
        G0_2.a(g, androidx.compose.foundation.layout.i_2.d(modifier, 16f))
        val remainingLabel = N0.i_2.a(R.string.withdraw_remaining_balance_label, g)
        val remainingAmount = model.remainingAmount
        // With defaults 8, the style rowLabel is kept while the color falls back to valueText.
        SummaryRow(remainingLabel, remainingAmount ?: "-", TypographyStyles.rowLabel, 0L, "refund_remaining_amount", g, 24576, 8)
    }
    val scope = g.Z()
    if (scope != null) {
        scope.d = { nextComposer: androidx.compose.runtime.Composer, _: Int ->
            RefundSummary(model, nextComposer, K8.g_2.j(j or 1))
        }
    }
}

fun WithdrawVerificationContent(
    model: WithdrawStatusModel,
    composer: androidx.compose.runtime.Composer,
    j: Int
) {
    var dirty = j
    val g = composer.startRestartGroup(-1257516523)
    if ((j and 0xe) == 0) {
        dirty = (if (g.changed(model)) 4 else 2) or j
    }
    if ((dirty and 0xb) == 2 && g.skipping) {
        g.skipToGroupEnd()
    } else {
        g.startReplaceableGroup(-483455358)
        val modifier = androidx.compose.ui.Modifier
        val arrangement = androidx.compose.foundation.layout.Arrangement.Top
        val alignment = androidx.compose.ui.Alignment.Companion.m
        val measurePolicy = H.q_2.a(arrangement, alignment, g)
        g.startReplaceableGroup(-1323940314)
        val compositeKeyHash = g.P
        val localMap = g.Q()
        val nodeConstructor = I0.e_2.a_2.b_5
        val content = G0.y_2.c(modifier)
        val applier = g.a
        if (applier !is androidx.compose.runtime.Applier<*>) {
            a0.i_2.a()
        }
        g.startReusableNode()
        if (g.O) {
            g.createNode(nodeConstructor)
        } else {
            g.useNode()
        }
        val setMeasurePolicy = I0.e_2.a_2.f_4
        m1_2.a(g, measurePolicy, setMeasurePolicy)
        val setLocalMap = I0.e_2.a_2.e_4
        m1_2.a(g, localMap, setLocalMap)
        val setCompositeKeyHash = I0.e_2.a_2.i
        if (g.O || g.rememberedValue() != compositeKeyHash) {
            E7.u_2.f(compositeKeyHash, g, compositeKeyHash, setCompositeKeyHash)
        }
        E.k_2.f(0, content, androidx.compose.runtime.SkippableUpdater(g), g, 2058660585)
        val header = N0.i_2.a(R.string.withdraw_verification_header, g)
        val headerStyle = TypographyStyles.header
        val horizontalPadding = 40f
        S4_2.b(
            header,
            androidx.compose.foundation.layout.g_2.i(modifier, horizontalPadding, 24f, horizontalPadding, 8f),
            0L, 0L, null, null, null, 0L, null, c1.h_2(3), 0L, 0, false, 0, 0, null, headerStyle, g, 0, 0, 65020
        )
        val cardPadding = 16f
        val paddedModifier = androidx.compose.foundation.layout.g_2.f(modifier, cardPadding)
        val cornerRadius = 6f
        val backgroundShape = O.f_2.a(cornerRadius)
        val backgroundModifier = androidx.compose.foundation.c_2.b(paddedModifier, ColorTokens.cardBackground, backgroundShape)
        val borderShape = O.f_2.a(cornerRadius)
        val cardModifier = androidx.compose.foundation.layout.g_2.f(
            D.k_2.a(backgroundModifier, 0.8f, ColorTokens.divider, borderShape),
            cardPadding
        )
        // Bordered card column holding the status-dependent content
        g.startReplaceableGroup(-483455358)
        val cardMeasurePolicy = H.q_2.a(arrangement, alignment, g)
        g.startReplaceableGroup(-1323940314)
        val cardKeyHash = g.P
        val cardLocalMap = g.Q()
        val cardContent = G0.y_2.c(cardModifier)
        if (applier !is androidx.compose.runtime.Applier<*>) {
            a0.i_2.a()
        }
        g.startReusableNode()
        if (g.O) {
            g.createNode(nodeConstructor)
        } else {
            g.useNode()
        }
        m1_2.a(g, cardMeasurePolicy, setMeasurePolicy)
        m1_2.a(g, cardLocalMap, setLocalMap)
        if (g.O || g.rememberedValue() != cardKeyHash) {
            E7.u_2.f(cardKeyHash, g, cardKeyHash, setCompositeKeyHash)
        }
        E.k_2.f(0, cardContent, androidx.compose.runtime.SkippableUpdater(g), g, 2058660585)
        // Branches on the ordinal, so reordering the status enum changes what appears. Ordinal 0
        // shows the placeholder, 1 and 2 show the summary, and any other value leaves the card
        // empty.
        val ordinal = model.status.ordinal
        if (ordinal != 0) {
            if (ordinal != 1 && ordinal != 2) {
                g.startReplaceableGroup(-396192365)
                g.V(false)
            } else {
                g.startReplaceableGroup(-396192419)
                // dirty and 0xe forwards only the model's change bits.
                RefundSummary(model, g, dirty and 0xe)
                g.V(false)
            }
        } else {
            g.startReplaceableGroup(-396192627)
            RefundSummaryPlaceholder(0, g)
            g.V(false)
        }
        I.D_2.f(g, false, true, false, false)
        I.D_2.f(g, false, true, false, false)
    }
    val scope = g.Z()
    if (scope != null) {
        scope.d = { nextComposer: androidx.compose.runtime.Composer, _: Int ->
            WithdrawVerificationContent(model, nextComposer, K8.g_2.j(j or 1))
        }
    }
}
