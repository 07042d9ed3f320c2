/*
 * resetPassword sends a ResetPasswordRequest to passwordService.requestPasswordReset and maps the
 * reply through toNetworkResultGeniError.
 */
package api

import app.network.resultmap.toNetworkResultGeniError
import com.alvitec.android.user.service.datasource.remote.services.PasswordService

suspend fun AuthenticationRemoteDataSourceImpl.resetPassword(
    request: PasswordService.ResetPasswordRequest
) = passwordService.requestPasswordReset(request).toNetworkResultGeniError()
