/*
 * Wraps the repository's activateEmailOrPhone call as a UseCase that takes a String and returns
 * the repository's ApiState as it is.
 */
package app.user.usecase

import app.common.usecase.UseCase
import app.network.result.ApiState
import app.user.repository.PaymentRepository
import com.alvitec.android.user.service.domain.model.ActivatedEmailPhoneNumber

class GetActivatedEmailPhoneNumber(private val userRepository: PaymentRepository) : UseCase<ActivatedEmailPhoneNumber, String>(){
    override suspend fun build(param: String?): ApiState<ActivatedEmailPhoneNumber> {
        // requireNotNull throws IllegalArgumentException for a null parameter before the
        // repository is reached.
        return userRepository.activateEmailOrPhone(requireNotNull(param))
    }
}
