/*
 * Posts the ZakatSettingV2Request through the service's postZakatSettingV2 call and returns the
 * response mapped by toNetworkResultGeniError.
 */
package app.api

import app.network.resultmap.toNetworkResultGeniError
import com.alvitec.android.personalization.service.data.PersonalizationService

suspend fun saveZakatSettingV2(
    dataSource: PersonalizationRemoteDataSourceImpl,
    request: PersonalizationService.ZakatSettingV2Request
) = dataSource.service.postZakatSettingV2(request).toNetworkResultGeniError()
