/*
 * Posts the zakat request through the service's postZakat call and returns the response mapped by
 * toNetworkResultGeniError.
 */
package app.api

import app.network.resultmap.toNetworkResultGeniError
import com.alvitec.android.personalization.service.data.PersonalizationService

suspend fun saveZakat(
    dataSource: PersonalizationRemoteDataSourceImpl, request: PersonalizationService.ZakatRequest
) = dataSource.service.postZakat(request).toNetworkResultGeniError()
