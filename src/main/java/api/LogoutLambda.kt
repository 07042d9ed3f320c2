/*
 * logoutWong calls loginNewService.logout with no arguments and maps its reply through
 * toNetworkResultGeniError.
 */
package api

import app.network.resultmap.toNetworkResultGeniError

suspend fun AuthenticationRemoteDataSourceImpl.logoutWong() =
    loginNewService.logout().toNetworkResultGeniError()
