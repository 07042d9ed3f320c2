/*
 * Forwards the state machine's effects to the view model, re-sending each ShowToast as a
 * ShowToastMessage view effect that carries the same message. collectErrorEffects suspends while
 * the effects flow is being collected.
 */
package app.mimezo.ui2

import mimezo.state.MimezoEffect
import kotlinx.coroutines.flow.FlowCollector

internal class EffectCollectorWrapper(private val modelRef: AllMimezoViewModel) :
    FlowCollector<MimezoEffect> {
    @Suppress("RedundantSuspendModifier")
    override suspend fun emit(value: MimezoEffect) {
        when (value) {
            is MimezoEffect.ShowToast -> {
                modelRef.sendEffect(AllMimezoViewModel.Effect.ShowToastMessage(value.toastMessage))
            }
        }
    }
}

internal suspend fun AllMimezoViewModel.collectErrorEffects() {
    stateMachine.effects.collect(EffectCollectorWrapper(this))
}
