/*
 * Runs the delete-account check call and passes its response through toNetworkResultGeniError.
 */
package api

import app.network.resultmap.toNetworkResultGeniError

class CheckDeleteAccountSuspend(private val repository: AuthenticationRemoteDataSourceImpl) {
    suspend operator fun invoke() =
        repository.deleteAccountService.checkDeleteAccount().toNetworkResultGeniError()
}
