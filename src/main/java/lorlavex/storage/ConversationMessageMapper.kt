/*
 * Emits an image list item for a fetched conversation only when the fetch succeeded.
 */
package lorlavex.storage

import lorlavex.Result

internal fun imageListBundleEncoder(
    source: UserResult.ConversationFetched
): (ChoiceFieldStateUpdater.() -> Unit) = {
    val result = source.result
    
    if (result is Result.Success) {
        emit(ImageListItem(source))
    }
}
