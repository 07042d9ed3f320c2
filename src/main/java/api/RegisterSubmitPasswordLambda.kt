/*
 * registerSubmitPassword sends a RegisterPasswordRequest to registerService.submitRegisterPassword
 * and maps the reply through toNetworkResultGeniError; as a suspend function it must be called
 * from a coroutine.
 */
package api

import app.network.resultmap.toNetworkResultGeniError
import com.alvitec.android.user.service.datasource.remote.services.RegisterService

suspend fun AuthenticationRemoteDataSourceImpl.registerSubmitPassword(
    request: RegisterService.RegisterPasswordRequest
) = registerService.submitRegisterPassword(request).toNetworkResultGeniError()
