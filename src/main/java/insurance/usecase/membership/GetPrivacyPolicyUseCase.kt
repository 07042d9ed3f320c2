/*
 * Exposes the repository's user privacy policy request as a UseCaseWithContext; build ignores its
 * optional Unit params and returns the repository's ApiState as is.
 */
package insurance.usecase.membership

import app.common.usecase.UseCaseWithContext
import app.insurance.repository.InsuranceRepository
import app.network.result.ApiState
import com.alvitec.android.insurance.service.domain.model.UserPrivacyPolicy

class GetPrivacyPolicyUseCase(private val repository: InsuranceRepository) :
    UseCaseWithContext<UserPrivacyPolicy, Unit?>() {
    override suspend fun build(params: Unit?): ApiState<UserPrivacyPolicy> =
        repository.getUserPrivacyPolicy()
}
