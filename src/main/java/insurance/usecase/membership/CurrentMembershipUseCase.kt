/*
 * Requests the current memberships from the repository; build takes no input, so its Unit params
 * is ignored and may be null.
 */
package insurance.usecase.membership

import app.common.usecase.UseCaseWithContext
import app.insurance.repository.InsuranceRepository
import com.alvitec.android.insurance.service.domain.model.CurrentMembership

class CurrentMembershipUseCase(private val repository: InsuranceRepository) :
    UseCaseWithContext<List<CurrentMembership>, Unit>() {

    override suspend fun build(params: Unit?) =
        repository.getCurrentMemberships()


}
