package auth.remote

import api.ApiResult
import app.auth.entity.PutUserRequest
import app.auth.entity.PutUserResponse

/**
 * The user profile calls shared by the account screens.
 */
interface SharedRemoteDataSource {
    suspend fun updateUser(request: PutUserRequest): ApiResult<PutUserResponse>
}
