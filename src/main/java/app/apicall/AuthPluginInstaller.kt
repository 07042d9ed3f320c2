/*
 * Registers a bearer provider on a Ktor Auth plugin config and hands its token refresh to
 * refreshWithGeniAuth.
 */
package app.apicall

import app.settings.NetworkSettings
import app.settings.TokenLocalDataSource
import io.ktor.client.HttpClient
import io.ktor.client.plugins.auth.AuthConfig
import io.ktor.client.plugins.auth.providers.bearer

fun AuthConfig.installGeniAuth(
    client: HttpClient,
    credentials: NetworkSettings,
    tokenRepository: TokenLocalDataSource,
) {
    bearer {
        refreshWithGeniAuth(client, credentials, tokenRepository)
    }
}
