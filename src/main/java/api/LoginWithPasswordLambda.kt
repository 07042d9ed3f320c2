/*
 * Extension on AuthenticationRemoteDataSourceImpl that sends a LoginRequest to
 * loginNewService.login and maps the reply through toNetworkResultGeniError.
 */
package api

import app.network.resultmap.toNetworkResultGeniError
import com.alvitec.android.user.service.datasource.remote.services.LoginNewService

suspend fun AuthenticationRemoteDataSourceImpl.loginWithPassword(
    request: LoginNewService.LoginRequest
) = loginNewService.login(request).toNetworkResultGeniError()
