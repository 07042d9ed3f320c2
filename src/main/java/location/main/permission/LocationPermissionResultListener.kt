/*
 * Turns the result of a location permission request into an event for the location screen. A grant
 * asks for the current location, and a refusal shows the blocked dialog.
 */
package location.main.permission

import androidx.activity.result.ActivityResultCallback
import com.alvitec.android.islamic.feature.location.main.LocationMainActivity
import com.alvitec.android.islamic.feature.location.main.LocationMainEvent

class LocationPermissionResultListener(private val activity: LocationMainActivity) :
    ActivityResultCallback<Boolean> {

    override fun onActivityResult(isGranted: Boolean) {
        val granted = isGranted
        if (granted) {
            activity.sendIntent(LocationMainEvent.UpdateCurrentLocation)
        } else {
            activity.sendIntent(LocationMainEvent.ShowBlockedDialog)
        }
    }
}
