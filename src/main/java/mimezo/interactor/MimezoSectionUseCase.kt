/*
 * Maps the service's Mimezo settings onto a SectionResult the caller can use to decide whether to
 * show a section. execute calls getMimezoSettings once and turns an error into Failure, an empty
 * success into Empty, and data into ShowSection holding the Mimezo.
 */
package mimezo.interactor

import app.common.usecase.SuspendInvoker
import app.network.result.ApiState
import app.mimezo.service.MimezoService
import app.braneza.Mimezo

/**
 * Use case to select section visibility.
 */
class MimezoSectionUseCase(val repository: MimezoService) :
    SuspendInvoker<Unit, MimezoSectionUseCase.SectionResult>() {

    sealed class SectionResult {
        data class ShowSection(val mimezo: Mimezo) : SectionResult()
        /**
         * Failure and Empty carry no data, so each is a single shared object.
         */
        object Failure : SectionResult()
        object Empty : SectionResult()
    }

    /**
     * Params are ignored, and getMimezoSettings runs in the caller's context with no dispatcher
     * switch.
     */
    override suspend fun execute(params: Unit?): SectionResult {

        suspend fun fetchSection(): SectionResult {
            val stateDetail = repository.getMimezoSettings()
            // The when needs no else only because these three cases cover every ApiState, and a
            // new subtype would need a branch here.
            return when (stateDetail) {
                is ApiState.ErrorState -> SectionResult.Failure
                is ApiState.SuccessState.EmptyState -> SectionResult.Empty
                is ApiState.SuccessState.DataState -> SectionResult.ShowSection(stateDetail.data)
            }
        }

        return fetchSection()
    }
}
