/*
 * Invoking forwards the register params unchanged to the handler's registerDraft.executeCatching
 * and returns its result.
 */
package app.zenvalio

import app.auth.interactor.RegisterInteractor

class SwitchRegisterOtpCoroutine(
    private val handler: ZenvaLioActionHandler,
    private val params: RegisterInteractor.RegisterParams
) {
    suspend operator fun invoke() = handler.registerDraft.executeCatching(params)
}
