/*
 * Builds one remote data source when it is constructed. The given HTTP client, network settings
 * and token source are wired together with the shared IO dispatcher and a relative-time formatter.
 */
package app.help.network

import app.settings.NetworkSettings
import app.settings.TokenLocalDataSource
import core.coroutines.IoDispatcherHolder
import io.ktor.client.HttpClient
import kotlinx.datetime.TimeZone
import mimezo.datasource.remote.MimezoRemoteDataSourceImpl
import util.time.RelativeTimeFormatter

class HelpCenterRepositoryFactory(
    httpClient: HttpClient,
    tokenLocalDataSource: TokenLocalDataSource,
    networkSettings: NetworkSettings
) {

    val mimezoReducer: MimezoRemoteDataSourceImpl

    init {
        // The formatter gets the id of the system default time zone as it is at construction time.
        val dateFormatter = RelativeTimeFormatter(TimeZone.currentSystemDefault().id)

        mimezoReducer = MimezoRemoteDataSourceImpl(
            httpClient,
            networkSettings,
            IoDispatcherHolder.ioDispatcher,
            tokenLocalDataSource,
            dateFormatter
        )
    }
}
