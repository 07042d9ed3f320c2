/*
 * Turns a GoPay link or verify call into a flow of UI events for a screen to collect.
 */
package payment.gopay

import app.common.usecase.SuspendInvoker
import app.model.Result
import di.factories.VerifyPhone
import gopay.otp.LinkGoPayResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LinkOrVerifyGoPayUseCase(
    private val linkGoPayAccount: VerifyPhone,
) : SuspendInvoker<VerifyPhone.Params, Flow<LinkOrVerifyGoPayUseCase.UiEvent>>() {

    /**
     * Collectors receive DisplayLoading first. After that they get either DisplayError, or
     * HideLoading followed by a confirmation-sheet or activation-link event.
     */
    sealed interface UiEvent {
        data object DisplayLoading : UiEvent
        data object DisplayError : UiEvent
        data object ShowGoGiveConfirmationSheet : UiEvent
        data class OpenActivationLink(val appLink: String, val webLink: String) : UiEvent
        data object HideLoading : UiEvent
    }

    override suspend fun execute(
        params: VerifyPhone.Params?
    ): Flow<UiEvent> {
        // A null params throws IllegalArgumentException as soon as execute is called, before any
        // flow is returned.
        val linkParams = requireNotNull(params)
        // The flow is cold, so the link call runs only when the flow is collected, and again on
        // each new collection.
        return flow {
            emit(UiEvent.DisplayLoading)
            // Any return value that is not a Result fails this cast with a ClassCastException
            // inside the flow.
            when (val result = linkGoPayAccount.execute(linkParams) as Result<*>) {
                is Result.Failure -> emit(UiEvent.DisplayError)
                is Result.Success -> when (val data = result.data) {
                    is LinkGoPayResult.Pending -> {
                        // HideLoading is emitted before the follow-up event, so the loading
                        // indicator is gone before the sheet opens.
                        emit(UiEvent.HideLoading)
                        emit(UiEvent.ShowGoGiveConfirmationSheet)
                    }
                    is LinkGoPayResult.Activation -> {
                        emit(UiEvent.HideLoading)
                        // The app activation link becomes appLink and the deeplink becomes webLink.
                        emit(UiEvent.OpenActivationLink(data.activationLinkApp, data.deeplink))
                    }
                }
            }
        }
    }
}
