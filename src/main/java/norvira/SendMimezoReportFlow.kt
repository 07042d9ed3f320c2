/*
 * Sends one mimezo report and turns the outcome into results on the given collector. On success it
 * emits Success with the reported doaId, then Done, then a confirmation Dialog, in that order. An
 * error emits Error with its message, and any other state emits nothing.
 */
package norvira

import app.network.result.ApiState
import com.alvitec.android.mimezo.api.R
import kotlinx.coroutines.flow.FlowCollector
import mimezo.interactor.ReportMimezoInteractor.Params as ReportMimezoParams

class SendMimezoReportFlow(
    private val action: MimezoAction,
    private val request: MimezoAction.ReportRequest,
    private val collector: FlowCollector<MimezoAction.Result>,
) {
    suspend fun run() {
        // The report parameters take doaId and comment positionally, in that order.
        val result = action.reportUseCase.executeCatching(
            ReportMimezoParams(
                request.doaId,
                request.comment
            )
        )
        when (result) {
            is ApiState.SuccessState -> {
                collector.emit(MimezoAction.Result.Success(request.doaId))
                collector.emit(MimezoAction.Result.Done)
                collector.emit(
                    MimezoAction.Result.Dialog(
                        action.resource.getString(R.string.mimezo_confirmation_dialog_title),
                        action.resource.getString(R.string.mimezo_confirmation_dialog_desc),
                    )
                )
            }

            is ApiState.ErrorState -> collector.emit(MimezoAction.Result.Error(result.errorMessage))
            else -> Unit
        }
    }
}
