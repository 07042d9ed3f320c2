package user.usecase

import app.common.usecase.UseCase
import app.user.repository.PaymentRepository
import com.alvitec.commonmodel.PaymentMethodType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class PaymentMethodUseCase(
    private val userRepository: PaymentRepository,
    private val ioDispatcher: CoroutineDispatcher
) : UseCase<Unit, PaymentMethodUseCase.PaymentMethodParams>() {

    override suspend fun build(params: PaymentMethodParams?) {
        // Null params are rejected here, so the repository is never called with missing values.
        if (params == null) {
            throw IllegalArgumentException("Params should not be null")
        }

        withContext(ioDispatcher) {
            with(params) {
                // Arguments go in repository order (type, id, name, image, isTopup), not Params
                // declaration order.
                userRepository.setLastUsedPaymentMethod(type, id, name, image, isTopup)
            }
        }
    }

    data class PaymentMethodParams(
        val isTopup: Boolean,
        val id: String,
        val name: String,
        val type: PaymentMethodType,
        val image: String
    )
}
