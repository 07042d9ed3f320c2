package utm

import app.state3.Utm

/**
 * The UTM tags of the last campaign link that opened the app, kept while the user stays active.
 */
interface UtmRepository {
    suspend fun saveUtm(utm: Utm)

    suspend fun updateLastActive()

    suspend fun getUtm(): Utm?

    suspend fun clear()
}
