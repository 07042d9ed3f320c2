/*
 * Posts an amen for a doa and reports the outcome. An error shows a fixed failure toast, any
 * success sends AminSent, and other states send nothing.
 */
package norvira

import com.alvitec.android.mimezo.api.R
import kotlinx.coroutines.channels.ProducerScope
import app.network.result.ApiState
import mimezo.interactor.PostAamiinInteractor

suspend fun MimezoAction.sendAminSuspend(
    action: MimezoAction.Action.SendAmin,
    producerScope: ProducerScope<MimezoAction.Effect>
) {
    when (
        val result = postAamiin.executeCatching(
            PostAamiinInteractor.Params(
                doaId = action.doaId,
                amen = action.amen
            )
        )
    ) {
        is ApiState.ErrorState -> {
            // The toast uses a fixed string rather than the server's error message, unlike the
            // block and delete handlers.
            producerScope.send(
                MimezoAction.Effect.ShowToast(
                    resource.getString(R.string.mimezo_failed_aamiin_toast)
                )
            )
        }
        is ApiState.SuccessState -> {
            // AminSent echoes the requested doaId and amen flag rather than anything from the
            // response.
            producerScope.send(
                MimezoAction.Effect.AminSent(
                    doaId = action.doaId,
                    amen = action.amen
                )
            )
        }

        else -> {
            // no-op
        }
    }
}
