/*
 * Loads Mimezo status from an endpoint, passing nextToken through, and returns the result untyped
 * as Any?.
 */
package mimezo.interactor

import app.common.usecase.SuspendInvoker
import app.mimezo.service.MimezoService

class GetMimezoPage(
    val mimezoRepository: MimezoService
) : SuspendInvoker<GetMimezoPage.Param, Any?>() {

    data class Param(val endPoint: String, val nextToken: String?)

    /**
     * requireNotNull throws on null params, and smart-casts params for the nextToken read.
     */
    override suspend fun execute(params: Param?): Any? =
        mimezoRepository.getMimezoStatus(requireNotNull(params).endPoint, params.nextToken)
}
