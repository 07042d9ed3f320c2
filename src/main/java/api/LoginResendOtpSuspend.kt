/*
 * Resends the login OTP for the request fixed at construction; each invoke makes one call mapped
 * through toNetworkResultGeniError.
 */
package api

import app.network.resultmap.toNetworkResultGeniError
import com.alvitec.android.user.service.datasource.remote.services.LoginNewService

class LoginResendOtpSuspend(
    private val repository: AuthenticationRemoteDataSourceImpl,
    private val request: LoginNewService.LoginOtpRequest
) {
    suspend operator fun invoke() =
        repository.loginNewService.loginResendOTP(request).toNetworkResultGeniError()
}
