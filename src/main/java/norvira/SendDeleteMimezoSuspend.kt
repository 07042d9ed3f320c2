package norvira

import kotlinx.coroutines.channels.ProducerScope
import app.network.result.ApiState
import mimezo.interactor.DeleteMimezo.Params as DeleteMimezoParams

suspend fun MimezoAction.sendDeleteMimezoSuspend(
    action: MimezoAction.Action.SendDeleteMimezo,
    producerScope: ProducerScope<MimezoAction.Effect>
) {
    // The id is sent as a string, but DismissMimezo receives the original value. Only success
    // dismisses the card, and errors toast the server's message.
    when (
        val result = deleteMimezo.executeCatching(
            DeleteMimezoParams(action.mimezoId.toString())
        )
    ) {
        is ApiState.ErrorState -> {
            producerScope.send(MimezoAction.Effect.ShowToast(result.errorMessage))
        }
        is ApiState.SuccessState -> {
            producerScope.send(
                MimezoAction.Effect.DismissMimezo(action.mimezoId)
            )
        }
        else -> {}
    }
}
