/*
 * Emits a WalletCardItem only when the loaded result succeeded and its value has exactly one
 * participant; otherwise nothing.
 */
package lorlavex.storage

import lorlavex.Result

internal fun widgetWalletUseCase(
    source: UserResult.Loaded
): (ChoiceFieldStateUpdater.() -> Unit) = {
    val result = source.result
    if (result is Result.Success) {
        val user = result.value
        if (user.participants.size == 1) {
            emit(WalletCardItem(user))
        }
    }
}
