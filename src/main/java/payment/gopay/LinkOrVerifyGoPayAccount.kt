package payment.gopay

import app.common.usecase.SuspendInvoker
import app.model.Result
import di.factories.VerifyPhone
import gopay.otp.LinkGoPayResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LinkOrVerifyGoPayAccount(
    private val linkGoPayAccount: VerifyPhone,
) : SuspendInvoker<VerifyPhone.LinkOrVerifyGoPayParams, LinkOrVerifyGoPayAccount.UiEvent>() {

    sealed interface UiEvent {
        data object DisplayLoading : UiEvent
        data object DisplayError : UiEvent
        data object ShowGoGiveConfirmationSheet : UiEvent
        data class OpenActivationLink(val appLink: String, val webLink: String) : UiEvent
        data object HideLoading : UiEvent
    }

    override suspend fun build(
        params: VerifyPhone.LinkOrVerifyGoPayParams?
    ): Flow<UiEvent> {
        // A null params throws IllegalArgumentException as soon as build is called, before any
        // flow is returned.
        val linkParams = requireNotNull(params)
        return flow {
            // DisplayLoading is always the first event. HideLoading is emitted only on success, so
            // after a failure DisplayError is the last event.
            emit(UiEvent.DisplayLoading)
            when (val result = linkGoPayAccount(linkParams)) {
                is Result.Failure -> emit(UiEvent.DisplayError)
                is Result.Success -> when (val data = result.data) {
                    is LinkGoPayResult.Badge -> {
                        emit(UiEvent.HideLoading)
                        emit(UiEvent.ShowGoGiveConfirmationSheet)
                    }
                    is LinkGoPayResult.State -> {
                        emit(UiEvent.HideLoading)
                        // The label becomes appLink and savedValue becomes webLink, in that order.
                        emit(UiEvent.OpenActivationLink(data.label, data.savedValue))
                    }
                }
            }
        }
    }
}
