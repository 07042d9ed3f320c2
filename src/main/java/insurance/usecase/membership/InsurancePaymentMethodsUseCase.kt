/*
 * Fetches the list of insurance payment methods from the repository; the Unit params carries no
 * input and may be null.
 */
package insurance.usecase.membership

import app.common.usecase.UseCaseWithContext
import app.insurance.repository.InsuranceRepository
import com.alvitec.android.insurance.service.domain.model.InsurancePaymentMethod

class InsurancePaymentMethodsUseCase(private val repository: InsuranceRepository) :
    UseCaseWithContext<List<InsurancePaymentMethod>, Unit>() {

    override suspend fun build(params: Unit?) =
        repository.getPaymentMethods()

}
