/*
 * Loads the privacy policy from the repository; params is Unit, so there is nothing to pass and
 * build ignores a null.
 */
package insurance.usecase.membership

import app.common.usecase.UseCaseWithContext
import app.insurance.repository.InsuranceRepository
import com.alvitec.android.insurance.service.domain.model.PrivacyPolicy

class PrivacyPolicyUseCase(private val repository: InsuranceRepository) :
    UseCaseWithContext<PrivacyPolicy, Unit>() {

    override suspend fun build(params: Unit?) =
        repository.getPrivacyPolicy()

}
