/*
 * Posts the cancel request through the service's postCancelZakat call and returns the response
 * mapped by toNetworkResultGeniError.
 */
package app.api

import app.network.resultmap.toNetworkResultGeniError
import com.alvitec.android.personalization.service.data.PersonalizationService

suspend fun cancelZakat(
    dataSource: PersonalizationRemoteDataSourceImpl, request: PersonalizationService.CancelZakatRequest
) = dataSource.service.postCancelZakat(request).toNetworkResultGeniError()
