package app.apicall

import api.ApiResult
import app.auth.entity.LoginResponse
import auth.remote2.RefreshTokenJob
import auth.remote2.RefreshTokenRemoteDataSource

/** Sends the refresh request of [RefreshTokenJob]; a success carries the new login tokens. */
@Suppress("UNCHECKED_CAST")
internal suspend fun RefreshTokenRemoteDataSource.refreshTokenJob(
    refreshToken: String,
    refreshTokenUrl: String,
): ApiResult<LoginResponse> =
    RefreshTokenJob(refreshToken, this, refreshTokenUrl).run() as ApiResult<LoginResponse>
