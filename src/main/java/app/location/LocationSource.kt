package app.location

import android.location.Location
import com.alvitec.commonmodel.KtbsLocation

/** The user's location: the last one saved, and a fresh fix from the device. */
interface LocationSource {
    fun updateLocation(location: KtbsLocation)

    fun stopUpdates()

    suspend fun fetchLastLocation(): Location?

    fun isAvailable(): Boolean

    fun getLastLocation(): KtbsLocation?
}
