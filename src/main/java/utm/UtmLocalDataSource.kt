package utm

import app.state3.Utm

/**
 * Stores the UTM tags on the device, with the time the user was last active.
 */
interface UtmLocalDataSource {
    suspend fun saveUtm(utm: Utm)

    suspend fun updateLastActive()

    suspend fun getUtm(): Utm?

    suspend fun clear()
}
