package mimezo.state

/** Sends the effect on the machine's effect flow. */
class EmitBlockingEffectCoroutine(
    private val machine: MimezoStateMachine,
    private val effect: MimezoEffect.ShowToast,
) {
    /**
     * Suspends until current subscribers take the effect; with none, it is dropped.
     */
    suspend operator fun invoke() {
        machine.effects.emit(effect)
    }
}
