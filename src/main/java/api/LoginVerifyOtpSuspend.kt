/*
 * Validates a login OTP using the request fixed at construction; each invoke makes one call mapped
 * through toNetworkResultGeniError.
 */
package api

import app.network.resultmap.toNetworkResultGeniError
import com.alvitec.android.user.service.datasource.remote.services.LoginNewService

class LoginVerifyOtpSuspend(
    private val repository: AuthenticationRemoteDataSourceImpl,
    private val request: LoginNewService.LoginOtpRequest
) {
    suspend operator fun invoke() =
        repository.loginNewService.loginOTPValidate(request).toNetworkResultGeniError()
}
