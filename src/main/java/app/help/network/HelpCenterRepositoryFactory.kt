package app.help.network

import Tq.u_2
import app.settings.NetworkSettings
import app.settings.TokenLocalDataSource
import core.coroutines.IoDispatcherHolder
import lo.d_2
import mimezo.datasource.remote.MimezoRemoteDataSourceImpl
import util.time.RelativeTimeFormatter

class HelpCenterRepositoryFactory(
    httpClient: d_2,
    tokenLocalDataSource: TokenLocalDataSource,
    networkSettings: NetworkSettings
) {

    /**
     * Built once, eagerly, in init, and shared by every caller of this factory.
     */
    val repository: MimezoRemoteDataSourceImpl

    init {
        // The formatter is created once per factory, not per call.
        val dateFormatter = RelativeTimeFormatter(u_2.a().a.id)

        repository = MimezoRemoteDataSourceImpl(
            httpClient,
            networkSettings,
            IoDispatcherHolder.ioDispatcher,
            tokenLocalDataSource,
            dateFormatter
        )
    }
}
