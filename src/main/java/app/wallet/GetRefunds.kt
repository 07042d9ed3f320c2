package app.wallet

import app.common.usecase.SuspendInvoker
import app.network.result.ApiState
import app.otp.repository.OtpRepository

class GetRefunds(
    private val repository: OtpRepository
): SuspendInvoker<Unit, ApiState<User?>>() {
    /**
     * Returns the repository's ApiState as is; callers handle data, empty and error.
     */
    override suspend fun execute(param: Unit): ApiState<User?> {
        return repository.getCurrentUser()
    }
}
