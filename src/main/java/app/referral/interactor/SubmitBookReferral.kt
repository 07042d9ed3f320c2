/*
 * Submits a non-null book referral request through the repository and returns the repository's
 * result untyped as Any?.
 */
package app.referral.interactor

import app.common.usecase.SuspendInvoker
import com.alvitec.android.referral.service.data.request.BookReferralRequest
import referral.ReferralRepository

class SubmitBookReferral(
    private val repository: ReferralRepository
) : SuspendInvoker<BookReferralRequest, Any?>() {

    override suspend fun execute(param: BookReferralRequest?): Any? {
        // A null request throws IllegalArgumentException.
        requireNotNull(param) { "Params should not be null" }
        return repository.submitReferral(param)
    }
}
