/*
 * Emits a success event or a failure event, each carrying the typed result, depending on how the
 * status update ended.
 */
package lorlavex.storage

import lorlavex.Result

internal fun sdTopBarMapper(
    source: UserResult.StatusUpdated
): (ChoiceFieldStateUpdater.() -> Unit) = {
    when (val result = source.result) {
        is Result.Success -> emit(ConversationStatusSuccess(result))
        is Result.Failure -> emit(ConversationStatusFailure(result))
    }
}
