/*
 * Wires the bearer provider's refresh callback to geniAuth, which the Ktor Auth plugin runs after
 * an unauthorized response to get replacement tokens.
 */
package app.apicall

import app.settings.NetworkSettings
import app.settings.TokenLocalDataSource
import io.ktor.client.HttpClient
import io.ktor.client.plugins.auth.providers.BearerAuthConfig

// Lets the bearer provider obtain new tokens through geniAuth.
internal fun BearerAuthConfig.refreshWithGeniAuth(
    client: HttpClient,
    networkSettings: NetworkSettings,
    tokenRepository: TokenLocalDataSource,
) {
    refreshTokens {
        geniAuth(client, networkSettings, tokenRepository)
    }
}
