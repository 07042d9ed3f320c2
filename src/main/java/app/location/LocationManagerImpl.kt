/*
 * Stores the last known coordinates in SharedPreferences as string pairs and fetches a fresh fix
 * from the fused location provider. updateLocation writes both keys, stopUpdates removes both, and
 * getLastLocation returns a value only when both are present. fetchLastLocation turns the
 * provider's Task callbacks into a single suspend result, giving null on cancel, failure or
 * exception. isAvailable checks only the coarse location permission.
 */
package app.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.Location
import android.util.Log
import androidx.core.content.edit
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.alvitec.commonmodel.KtbsLocation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import androidx.core.content.ContextCompat
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class LocationManagerImpl(
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher,
    private val sharedPreferences: SharedPreferences
) : LocationSource {

    override fun updateLocation(location: KtbsLocation) {
        // With commit = false the write is applied asynchronously, so a getLastLocation call right
        // afterwards still reads the in-memory values.
        sharedPreferences.edit(commit = false) {
            putString(KEY_LOCATION_LATITUDE, location.latitude.toString())
            putString(KEY_LOCATION_LONGITUDE, location.longitude.toString())
        }
    }

    /**
     * Both keys are removed together, so getLastLocation returns null afterwards.
     */
    override fun stopUpdates() {
        with(sharedPreferences) {
            edit(commit = false) {
                remove(KEY_LOCATION_LATITUDE)
                remove(KEY_LOCATION_LONGITUDE)
            }
        }
    }

    /**
     * No permission check happens here, so callers can use isAvailable first; an exception thrown
     * while building the request resumes with null.
     */
    @SuppressLint("MissingPermission")
    override suspend fun fetchLastLocation(): Location? {
        // suspendCoroutine resumes only once, and every listener path resumes exactly one value.
        return withContext(ioDispatcher) {
            suspendCoroutine { cont ->
                try {
                    LocationServices
                        .getFusedLocationProviderClient(context)
                        .getCurrentLocation(
                            Priority.PRIORITY_BALANCED_POWER_ACCURACY, null
                        )
                        .addOnSuccessListener { continuation ->
                            cont.resume(continuation)
                        }
                        .addOnCanceledListener {
                            cont.resume(null)
                        }
                        .addOnFailureListener {
                            Log.d(
                                "Location Manager",
                                it.message.orEmpty()
                            )
                            cont.resume(null)
                        }
                } catch (e: Exception) {
                    cont.resume(null)
                }
            }
        }
    }

    override fun isAvailable(): Boolean {
        val permission = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        return (permission == PackageManager.PERMISSION_GRANTED)
    }

    override fun getLastLocation(): KtbsLocation? {
        val latitude = sharedPreferences.getString(KEY_LOCATION_LATITUDE, null)
        val longitude = sharedPreferences.getString(KEY_LOCATION_LONGITUDE, null)
        // If only one key is present, for example after a partial write, the result is null rather
        // than a half location.
        return if (latitude != null && longitude != null) {
            KtbsLocation(latitude.toDouble(), longitude.toDouble())
        } else {
            null
        }
    }

    companion object {
        /**
         * Keys are prefixed with the class name to keep them apart from other entries in the same
         * preferences file.
         */
        private const val KEY_LOCATION_LATITUDE = "LocationManagerImpl.KEY_LOCATION_LATITUDE"
        private const val KEY_LOCATION_LONGITUDE = "LocationManagerImpl.KEY_LOCATION_LONGITUDE"
    }
}
