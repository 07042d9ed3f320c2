package mimezo.interactor

import app.common.usecase.UseCaseWithContext
import app.mimezo.service.MimezoService
import com.alvitec.android.mimezo.service.domain.model.MimezoBlockedUsers

class GetMimezoBlockedUsers(
    val repository: MimezoService
) : UseCaseWithContext<MimezoBlockedUsers, Unit>() {
    /**
     * Params are ignored, and no dispatcher switch happens here, unlike the UseCase-based
     * interactors.
     */
    override suspend fun execute(params: Unit?): MimezoBlockedUsers {
        return repository.getBlockedUsers()
    }
}
