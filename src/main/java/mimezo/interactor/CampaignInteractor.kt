/*
 * Fetches a campaign's detail from the mimezo service by campaign id, as a suspend invoker that
 * takes a nullable parameter.
 */
package mimezo.interactor

import app.common.usecase.SuspendInvoker
import app.mimezo.service.MimezoService

class CampaignInteractor (
    private val mimezoRepository: MimezoService
): SuspendInvoker<CampaignInteractor.Param?, Any?>(){
    data class Param(val campaignId: String)

    override suspend fun execute(param: Param?): Any {
        /**
         * A null param throws IllegalArgumentException before the service is called.
         */
        requireNotNull(param)
        return mimezoRepository.getMimezoDetail(param.campaignId)
    }
}
