/*
 * Calls the service's getZakatSetting with no request and maps the response with
 * toNetworkResultGeniError.
 */
package app.api

import app.network.resultmap.toNetworkResultGeniError

suspend fun getZakatSettingV2(dataSource: PersonalizationRemoteDataSourceImpl) =
    dataSource.service.getZakatSetting().toNetworkResultGeniError()
