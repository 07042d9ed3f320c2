package location.main.permission

import app.permission.PermissionResultListener
import com.alvitec.android.islamic.feature.location.main.LocationMainActivity
import com.alvitec.android.islamic.feature.location.main.LocationMainEvent

class LocationPermissionResultListener(private val activity: LocationMainActivity) :
    PermissionResultListener {

    override fun onPermissionResult(isGranted: Any?) {
        // An unchecked cast: a null or non-Boolean result throws here instead of taking either
        // branch.
        val granted = isGranted as Boolean
        // Granted refreshes the current location; denied shows the blocked dialog.
        if (granted) {
            activity.sendIntent(LocationMainEvent.UpdateCurrentLocation)
        } else {
            activity.sendIntent(LocationMainEvent.ShowBlockedDialog)
        }
    }
}
