/*
 * Forwards the profession zakat calculation request to the service's postCalculateProfessionZakat
 * call and returns the response mapped by toNetworkResultGeniError.
 */
package app.api

import app.network.resultmap.toNetworkResultGeniError
import com.alvitec.android.personalization.service.data.PersonalizationService

suspend fun calculateProfessionZakat(
    dataSource: PersonalizationRemoteDataSourceImpl, request: PersonalizationService.CalculateProfessionZakatRequest
) = dataSource.service.postCalculateProfessionZakat(request).toNetworkResultGeniError()
