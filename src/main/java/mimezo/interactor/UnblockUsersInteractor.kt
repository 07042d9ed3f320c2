/*
 * Unblocks users by passing an UnblockUsersRequest straight to the mimezo service and returning
 * its ApiState of String.
 */
package mimezo.interactor

import app.network.result.ApiState
import app.common.usecase.UseCaseWithContext
import app.mimezo.service.MimezoService
import com.alvitec.android.mimezo.service.data.request.UnblockUsersRequest

class UnblockUsersInteractor(private val repository: MimezoService) :
    UseCaseWithContext<String, UnblockUsersRequest>() {

    override suspend fun build(params: UnblockUsersRequest?): ApiState<String> {
        requireNotNull(params) { IllegalArgumentException("Params should not be null") }

        // Unlike the sibling interactors, no withContext is used here, so the call runs in
        // whatever context build is invoked in.
        return repository.unblockUsers(params)
    }
}
