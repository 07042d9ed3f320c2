/*
 * Books a referral by passing a non-null request to the repository and returning its string result
 * inside ApiState.
 */
package app.referral.interactor

import app.common.usecase.UseCaseWithContext
import app.network.result.ApiState
import com.alvitec.android.referral.service.data.request.BookReferralRequest
import referral.ReferralRepository

class BookReferralInteractor(
    private val repository: ReferralRepository
) : UseCaseWithContext<String, BookReferralRequest>() {

    override suspend fun build(param: BookReferralRequest?): ApiState<String> {
        // A null request throws IllegalArgumentException before the repository is called.
        requireNotNull(param) { "Params should not be null" }
        return repository.bookReferral(
            param
        )
    }
}
