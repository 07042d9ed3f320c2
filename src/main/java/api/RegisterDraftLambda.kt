/*
 * registerDraft forwards a RegisterDraftRequest to registerService.registerDraft and returns the
 * reply mapped by toNetworkResultGeniError.
 */
package api

import app.network.resultmap.toNetworkResultGeniError
import com.alvitec.android.user.service.datasource.remote.services.RegisterService

suspend fun AuthenticationRemoteDataSourceImpl.registerDraft(
    request: RegisterService.RegisterDraftRequest
) = registerService.registerDraft(request).toNetworkResultGeniError()
