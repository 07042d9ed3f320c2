package auth.remote

import api.ApiResult

/**
 * The session calls that go to the API directly rather than through AuthApi.
 */
interface AuthRemoteDataSource {
    suspend fun checkLoginStatus(username: String): ApiResult<Unit>
}
