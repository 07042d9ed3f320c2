/*
 * Lays out the withdraw form body inside a ConstraintLayout: a currency prefix label, the amount
 * text field constrained against it, a divider constrained against the amount, and an info column
 * constrained against the divider. Each constraint lambda that depends on another reference is
 * remembered and rebuilt only when that reference changes. Amount edits go through a remembered
 * AmountChangeLambda built from onAmountChanged and formState. After the content is composed, the
 * scope's b value is compared with the one read before composing, and onWithdrawDone is called if
 * it differs.
 */
package app.wallet.withdraw

import B.W_2
import S.K0_2
import S.S4_2
import androidx.compose.material.Colors
import S.o0_2
import a0.m1_2
import com.alvitec.android.wallet.R
import format.AmountVisualTransformation
import kotlin.jvm.internal.Lambda
import theme.ThemeColors
import ui.theme2.TypographyStyles

/**
 * Implements Function2 over Composer and change flags, so an instance can be passed as composable
 * content for boxScope.
 */
class WithdrawBodyContent(
    val boxScope: androidx.constraintlayout.compose.ConstraintLayoutScope,
    val onWithdrawDone: Function0<*>,
    val formState: WithdrawFormState,
    val onAmountChanged: Function1<*, *>
) : Lambda<Unit>(2), Function2<androidx.compose.runtime.Composer, Int, Unit> {

    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // The body runs unless the masked change flags show no new input and the composer allows
        // skipping; in that case the else branch reuses the previous output.
        if ((changed and 11 xor 2) != 0 || !composer.skipping) {
            val scope = boxScope
            // Read before any child is composed, so that the check at the end can tell whether
            // composing the content changed it.
            val scopePointer = scope.b
            val constraintLayoutScope = E8.q_2.e(scope, composer, -1120349143).`this$0`
            // The four values are used, in ConstraintLayoutScope.a calls below, as the references
            // of the amount field, info column, prefix and divider.
            val amountRef = constraintLayoutScope.b()
            val infoRef = constraintLayoutScope.b()
            val prefixRef = constraintLayoutScope.b()
            val dividerRef = constraintLayoutScope.b()
            val prefixText = N0.i_2.a(R.string.withdraw_rp, composer)
            val modifier = androidx.compose.ui.Modifier
            // ConstrainPrefixLambda takes no other reference, so it is used directly without being
            // remembered.
            val prefixModifier = androidx.constraintlayout.compose.ConstraintLayoutScope.a(modifier, prefixRef, ConstrainPrefixLambda)
            val prefixStyle = TypographyStyles.amountPrefix
            val prefixAlign = c1.h_2(1)
            val layoutScope: l1.i_2 = scope
            S4_2.b(prefixText, prefixModifier, 0L, 0L, null, null, null, 0L, null, prefixAlign, 0L, 0, false, 0, 0, null, prefixStyle, composer, 0, 0, 65020)
            val formState = formState
            val amountText = formState.amount.toString()
            composer.startReplaceableGroup(-1120347974)
            val prefixChanged = composer.changed(prefixRef)
            var amountConstraints = composer.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            // Composer.Empty marks a slot with nothing stored yet, so the lambda is built on first
            // composition and again whenever prefixRef changes.
            if (prefixChanged || amountConstraints === empty) {
                amountConstraints = ConstrainEndLambda(prefixRef)
                composer.updateRememberedValue(amountConstraints)
            }
            composer.endReplaceableGroup()
            val amountModifier = androidx.compose.foundation.layout.g_2.j(
                androidx.compose.foundation.layout.i_2.c(
                    androidx.constraintlayout.compose.ConstraintLayoutScope.a(modifier, amountRef, amountConstraints as Function1<*, *>),
                    1f
                ),
                16f, 0f, 0f, 8f, 6
            )
            val amountInputStyle = TypographyStyles.amountInput
            val localColors = o0_2.a_6
            // Copies the amountInput style, replacing its colour with onSecondary from the Colors
            // read out of the composition local.
            val amountStyle = androidx.compose.ui.text.TextStyle.a(amountInputStyle, (composer.consume(localColors) as Colors).onSecondary, 0L, null, null, 0L, 0, 0L, null, null, null, 16777214)
            val visualTransformation = AmountVisualTransformation()
            val keyboardOptions = P.o0_2(false, 0, 3, 0, 27)
            composer.startReplaceableGroup(-1120348501)
            val amountListener = onAmountChanged
            // Uses a non-short-circuit or so that both changed calls always run and the composer
            // reads the same number of slots on every pass.
            val listenerChanged = composer.changed(amountListener) or composer.changed(formState)
            var onValueChange = composer.rememberedValue()
            if (listenerChanged || onValueChange === empty) {
                // Rebuilt whenever the listener or formState changes, so edits never go to a stale
                // listener or state.
                onValueChange = AmountChangeLambda(amountListener, formState)
                composer.updateRememberedValue(onValueChange)
            }
            composer.endReplaceableGroup()
            P.k_2.b(amountText, onValueChange as Function1<*, *>, amountModifier, false, false, amountStyle, keyboardOptions, null, true, 0, 0, visualTransformation, null, null, null, null, composer, 102236160, 0, 63128)
            // The divider colour is derived from the same Colors instance that gives the amount
            // text its colour.
            val dividerColor = ThemeColors.dividerColor(composer.consume(localColors) as Colors)
            val dividerThickness = 1f
            composer.startReplaceableGroup(-1120347106)
            val amountRefChanged = composer.changed(amountRef)
            var dividerConstraints = composer.rememberedValue()
            // The divider's constraints take amountRef, so the divider is placed relative to the
            // amount field.
            if (amountRefChanged || dividerConstraints === empty) {
                dividerConstraints = ConstrainDividerLambda(amountRef)
                composer.updateRememberedValue(dividerConstraints)
            }
            composer.endReplaceableGroup()
            K0_2.a(androidx.constraintlayout.compose.ConstraintLayoutScope.a(modifier, dividerRef, dividerConstraints as Function1<*, *>), dividerColor, dividerThickness, 0f, composer, 384, 8)
            composer.startReplaceableGroup(-1120346800)
            val dividerRefChanged = composer.changed(dividerRef)
            var infoConstraints = composer.rememberedValue()
            // The info column is placed relative to dividerRef, so it follows the divider, which
            // in turn follows the amount field.
            if (dividerRefChanged || infoConstraints === empty) {
                infoConstraints = ConstrainBottomLambda(dividerRef)
                composer.updateRememberedValue(infoConstraints)
            }
            composer.endReplaceableGroup()
            val infoModifier = androidx.constraintlayout.compose.ConstraintLayoutScope.a(modifier, infoRef, infoConstraints as Function1<*, *>)
            // Column layout for the info section below the divider
            composer.startReplaceableGroup(-483455358)
            val measurePolicy = H.q_2.a(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.m, composer)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val nodeConstructor = I0.e_2.a_2.b_5
            val content = G0.y_2.c(infoModifier)
            if (composer.applier !is androidx.compose.runtime.Applier<*>) {
                a0.i_2.a()
            }
            composer.startReusableNode()
            // On first insertion a new column node is created; on recomposition the existing node
            // is reused.
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            m1_2.a(composer, measurePolicy, I0.e_2.a_2.f_4)
            m1_2.a(composer, localMap, I0.e_2.a_2.e_4)
            val setCompositeKeyHash = I0.e_2.a_2.i
            // The stored key hash is written only on insertion or when it differs from the current
            // compound key hash.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                B.V_2.b(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            W_2.e(0, content, androidx.compose.runtime.SkippableUpdater(composer), composer, 2058660585)
            val balance = formState.balance
            val message = formState.message
            // The column's only child is the info section, which receives the info, balance and
            // message from formState.
            WithdrawInfoSection(formState.info, balance, message, composer, 0)
            // These closing calls must stay paired, in reverse order, with the node and groups
            // opened above; an unbalanced count breaks composition.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // The completion callback is called only when the b value read at the start differs
            // from the one read after composing the content.
            if (layoutScope.b != scopePointer) {
                onWithdrawDone.invoke()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
