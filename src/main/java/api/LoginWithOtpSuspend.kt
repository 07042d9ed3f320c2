/*
 * Starts an OTP login with the request fixed at construction; each invoke makes one call mapped
 * through toNetworkResultGeniError.
 */
package api

import app.network.resultmap.toNetworkResultGeniError
import com.alvitec.android.user.service.datasource.remote.services.LoginNewService

class LoginWithOtpSuspend(
    private val repository: AuthenticationRemoteDataSourceImpl,
    private val request: LoginNewService.LoginRequest
) {
    suspend operator fun invoke() =
        repository.loginNewService.loginOTP(request).toNetworkResultGeniError()
}
