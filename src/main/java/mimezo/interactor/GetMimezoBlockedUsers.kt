/*
 * Returns the blocked users from getBlockedUsers as an ApiState and ignores params.
 */
package mimezo.interactor

import app.network.result.ApiState
import app.common.usecase.UseCaseWithContext
import app.mimezo.service.MimezoService
import com.alvitec.android.mimezo.service.domain.model.MimezoBlockedUsers

class GetMimezoBlockedUsers(
    val repository: MimezoService
) : UseCaseWithContext<MimezoBlockedUsers, Unit>() {
    override suspend fun build(params: Unit?): ApiState<MimezoBlockedUsers> {
        // No dispatcher switch happens here, so the call runs in the context build is called in.
        return repository.getBlockedUsers()
    }
}
