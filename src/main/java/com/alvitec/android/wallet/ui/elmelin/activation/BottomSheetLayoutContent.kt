package com.alvitec.android.wallet.ui.elmelin.activation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.animation.MessageEncoder
import com.alvitec.android.wallet.ui.elmelin.activation.ElmeLinActivationViewModel.State
import payment.display.PaymentState

/**
 * Draws the bottom sheet from the state's current bottomSheet value, with three callbacks built
 * from onIntent.
 */
class BottomSheetLayoutContent(
    private val onIntent: ForwardIntentToActivity,
    private val state: MutableState<State>
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer2: Composer, i: Int) {
        // Skip recomposition when nothing changed and the composer allows skipping.
        if (i and 81 != 16 || !composer2.skipping) {
            // Reading state.value during composition makes a state change recompose this block.
            val paymentState: PaymentState = state.value.bottomSheet
            // The three remembered slots are read in a fixed order inside this group; reordering
            // them would hand each read another slot's value.
            composer2.startReplaceableGroup(-409632527)
            var changed: Boolean = composer2.changed(onIntent)
            var rememberedValue = composer2.rememberedValue()
            // The callback is rebuilt only when onIntent changes or nothing is stored yet, so
            // recompositions keep the same instance.
            if (changed || rememberedValue === Composer.Companion.Empty) {
                rememberedValue = ActivationEventDispatchA(onIntent)
                composer2.updateRememberedValue(rememberedValue)
            }
            val onIntent2: Function0<Unit> = rememberedValue as Function0<Unit>
            changed = MessageEncoder.shouldRecompose(-409632453, composer2, onIntent)
            var rememberedValue2 = composer2.rememberedValue()
            if (changed || rememberedValue2 === Composer.Companion.Empty) {
                rememberedValue2 = ActivationEventDispatchB(onIntent)
                composer2.updateRememberedValue(rememberedValue2)
            }
            val dispatchEventRestartTransaction: Function0<Unit> = rememberedValue2 as Function0<Unit>
            changed = MessageEncoder.shouldRecompose(-409632376, composer2, onIntent)
            var rememberedValue3 = composer2.rememberedValue()
            if (changed || rememberedValue3 === Composer.Companion.Empty) {
                rememberedValue3 = ActivationEventDispatchC(onIntent)
                composer2.updateRememberedValue(rememberedValue3)
            }
            // The group must close before ActivationStateContent so only the remembered slots sit
            // inside it.
            composer2.endReplaceableGroup()
            ActivationStateContent(
                paymentState,
                onIntent2,
                dispatchEventRestartTransaction,
                rememberedValue3 as Function0<Unit>, composer2, 0
            )
        } else {
            composer2.skipToGroupEnd()
        }
    }
}
