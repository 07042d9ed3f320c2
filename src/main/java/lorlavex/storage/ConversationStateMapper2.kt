/*
 * Emits a view model for a created conversation only when creation succeeded; failures emit
 * nothing.
 */
package lorlavex.storage

import lorlavex.Result

internal fun formPreAuthByIpHeader(
    source: UserResult.ConversationCreated
): (ChoiceFieldStateUpdater.() -> Unit) = {
    if (source.result is Result.Success) {
        emit(AllMimezoViewModel(source))
    }
}
