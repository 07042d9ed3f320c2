/*
 * Passes each UtmRepository call unchanged to the injected UtmLocalDataSource, so saving,
 * refreshing, expiring on read and clearing all happen there.
 */
package utm

import app.state3.Utm

class UtmRepositoryImpl(
    private val utmLocalDataSource: UtmLocalDataSource
) : UtmRepository {

    override suspend fun saveUtm(utm: Utm) {
        utmLocalDataSource.saveUtm(utm)
    }

    override suspend fun updateLastActive() {
        utmLocalDataSource.updateLastActive()
    }

    override suspend fun getUtm(): Utm? {
        return utmLocalDataSource.getUtm()
    }

    override suspend fun clear() {
        utmLocalDataSource.clear()
    }
}
