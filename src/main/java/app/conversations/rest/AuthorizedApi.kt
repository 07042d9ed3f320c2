/*
 * Sends auth requests for one app through the conversations API, putting Bearer before the given
 * token to form the authorization header.
 */
package app.conversations.rest

import app.conversations.auth.model.AuthRequestDto

internal class AuthorizedApi(
    private val appId: String,
    private val sunshineConversationsApi: SunshineConversationsApi
) {
    suspend fun callWithBearerToken(
        token: String,
        action: AuthRequestDto
    ) = sunshineConversationsApi.sendWithAuthorization(
        appId,
        "Bearer $token",
        action
    )
}
