package app.signin

// Left out of the build (README): branches of the merged callbacks ResultHandler,
// MultiCallbackHandler and TaskCallbackAdapter whose targets are another version's classes
// (ImagePicker's gallery and camera, MainActivity's location launcher and event, minified Firebase
// messaging and Gson internals). The tree builds these
// callbacks only with kind 1 (PersonalAccidentFormActivity, DonatedCategoryActivity,
// VerifyRefundOtpActivity's success listener), and ResultHandler with kind 2 for
// VerifyRefundOtpActivity's SMS consent (that branch now stands in ResultHandler); the lines stand here unchanged.
import android.Manifest
import android.content.Intent
import com.google.firebase.messaging.K_2
import com.google.firebase.messaging.M_2
import com.alvitec.android.ui.main.MainEvent
import java.lang.reflect.Type
import com.alvitec.android.ui.main.MainActivity
import media.pick.ImagePicker

/** The branches of [ResultHandler.onActivityResult] for other versions' targets. */
internal fun <T> resultHandlerOtherBranches(target: Any, kind: Int, value: T) {
        when (kind) {
            2 -> {
                val picker = target as ImagePicker
                value as Boolean
                if (value) {
                    picker.launchGallery()
                } else {
                    // A false result notifies the listener through onPermissionDenied instead of
                    // opening the gallery.
                    picker.listener?.onPermissionDenied()
                }
            }
            3 -> {
                MainActivity.Companion
                val activity = target as MainActivity
                value as Boolean
                // The Boolean result is not read. The coarse location request is launched whenever
                // locationManager reports it unavailable.
                if (!activity.locationManager.isAvailable()) {
                    activity.locationPermissionLauncher.launch(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION))
                }
            }
        }
}

/** The branches of [MultiCallbackHandler] for other versions' targets. */
internal fun <T> multiCallbackHandlerOtherBranches(target: Any, kind: Int, value: T) {
    when (kind) {
            3 -> {
                val picker = target as ImagePicker
                value as Boolean
                val granted = value
                // Only true launches the camera. False is dropped without notifying anyone.
                if (granted) {
                    picker.launchCamera()
                }
            }
            else -> {
                MainActivity.Companion
                val activity = target as MainActivity
                value as Map<*, *>
                // Only coarse location is checked. Comparing with true also treats a missing key
                // or null as not granted.
                if (value[Manifest.permission.ACCESS_COARSE_LOCATION] == true) {
                    activity.sendIntent(MainEvent.LocationPermissionGranted)
                }
            }
    }
}

/** MultiCallbackHandler's completion branch for kinds other than 0. */
internal fun multiCallbackHandlerOtherCompletion(target: Any) {
        when (0) {
            else -> {
                (target as M_2.a_2).b.trySetResult(null)
            }
        }
}

/** MultiCallbackHandler's other version was also a Gson type adapter (l7.b_2). */
internal class MultiCallbackHandlerTypeAdapter(private val target: Any) {
    fun apply(value: Any?): Any? =
        (target as o7.e_2.c_2).d(value as Type)

}

/** TaskCallbackAdapter's other version was also a completion listener. */
internal class TaskCallbackAdapterCompletion<T>(private val target: Any) {
    fun onComplete(task: com.google.android.gms.tasks.Task<T>) {
        // Completion ignores kind. Here target must be an Intent, or the cast throws.
        K_2.b(target as Intent)
    }
}
