/*
 * Picks the first page from login state and, for a logged-in user, starts a background refresh of
 * the cached user detail through GetAndSaveUserDetail.
 */
package app.user.usecase

import app.user.repository.AuthenticationRepository
import app.common.usecase.SuspendInvoker
import app.content.models.InitialPageState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GetInitialPageUseCase(
    private val authenticationRepository: AuthenticationRepository,
    private val getAndSaveUserDetail: GetAndSaveUserDetail,
    private val ioDispatcher: CoroutineDispatcher
) : SuspendInvoker<Void?, InitialPageState>() {

    override suspend fun execute(param: Void?): InitialPageState = build()

    suspend fun build(): InitialPageState {
        // The result does not wait for the refresh: GlobalScope.launch returns at once, so Loaded
        // comes back while the refresh may still be running.
        return if (authenticationRepository.isLoggedIn()) {
            // Refresh the cached user detail in the background
            GlobalScope.launch {
                withContext(ioDispatcher) {
                    // Params(true) lets a cached session with a non-empty fullName be reused, so a
                    // remote load happens only when the cache lacks one.
                    getAndSaveUserDetail.executeCatching(GetAndSaveUserDetail.Params(true))
                }
            }

            InitialPageState.Loaded
        } else {
            InitialPageState.NotLoggedIn
        }
    }
}
