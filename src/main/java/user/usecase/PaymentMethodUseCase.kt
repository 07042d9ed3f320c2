/*
 * Applies a payment method change through the payment repository on the IO dispatcher, sending the
 * params' type, id, name and image to removePaymentMethod when isTopup is set and to
 * savePaymentMethod otherwise.
 */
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

    override suspend fun execute(params: PaymentMethodParams?) {
        // Null params fail here, before any dispatcher switch or repository call.
        if (params == null) {
            throw IllegalArgumentException("Params should not be null")
        }

        withContext(ioDispatcher) {
            with(params) {
                // A top-up method goes to the top-up slot, any other to the donation slot.
                if (isTopup) userRepository.removePaymentMethod(type, id, name, image)
                else userRepository.savePaymentMethod(type, id, name, image)
            }
        }
    }

    /**
     * Only isTopup picks the repository call; the other fields are passed through unchanged.
     */
    data class PaymentMethodParams(
        val isTopup: Boolean,
        val id: String,
        val name: String,
        val type: PaymentMethodType,
        val image: String
    )
}
