/*
 * resetSubmitPassword sends a ResetSubmitPasswordRequest to passwordService.setPassword and maps
 * the reply through toNetworkResultGeniError.
 */
package api

import app.network.resultmap.toNetworkResultGeniError
import com.alvitec.android.user.service.datasource.remote.services.PasswordService

suspend fun AuthenticationRemoteDataSourceImpl.resetSubmitPassword(
    request: PasswordService.ResetSubmitPasswordRequest
) = passwordService.setPassword(request).toNetworkResultGeniError()
