/*
 * Sends a block request built from the user's secondary id and the mimezo id, then turns the
 * result into effects. An error toasts the server's message, and a success sends two effects that
 * both depend on the ids in the action.
 */
package norvira

import com.alvitec.android.mimezo.service.data.request.BlockMimezoFromUserRequest
import kotlinx.coroutines.channels.ProducerScope
import app.network.result.ApiState

suspend fun MimezoAction.sendBlockMimezoSuspend(
    action: MimezoAction.Action.BlockMimezo,
    producerScope: ProducerScope<MimezoAction.Effect>
) {
    // The request takes its arguments by position, the secondary id first and the mimezo id
    // second, so swapping them would pass the wrong values.
    when (
        val result = blockMimezo.executeCatching(
            BlockMimezoFromUserRequest(
                action.userSecondaryId,
                action.mimezoId
            )
        )
    ) {
        is ApiState.ErrorState -> {
            producerScope.send(MimezoAction.Effect.ShowToast(result.errorMessage))
        }
        is ApiState.SuccessState -> {
            // BlockSucceeded is sent before DismissMimezo, which then removes the card. On any
            // state other than error or success, nothing is emitted.
            producerScope.send(
                MimezoAction.Effect.BlockSucceeded(
                    userSecondaryId = action.userSecondaryId
                )
            )
            // Dismissal uses the mimezo id from the action, not from the response.
            producerScope.send(
                MimezoAction.Effect.DismissMimezo(
                    mimezoId = action.mimezoId
                )
            )
        }
        else -> {}
    }
}
