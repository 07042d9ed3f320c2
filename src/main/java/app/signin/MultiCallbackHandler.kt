package app.signin

import android.Manifest
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.M_2
import com.alvitec.android.donation.donatedcategory.DonatedCategoryActivity
import com.alvitec.android.ui.main.MainActivity
import com.alvitec.android.ui.main.MainEvent
import prefs.ExploreFrom
import media.pick.ImagePicker
import java.lang.reflect.Type

// One listener type shared by several call sites; `kind` selects the behaviour.
class MultiCallbackHandler<T>(
    private val target: Any,
    private val kind: Int
) : OnCompleteListener<T>, ActivityResultCallback<T>, l7.b_2 {

    /**
     * Kind 0 expects an AppleSignInManager target. Any other kind calls trySetResult(null) on the
     * target's b.
     */
    override fun onComplete(task: Task<T>) {
        when (kind) {
            0 -> {
                val instance = target as AppleSignInManager
                if (task.isSuccessful) {
                    val user = instance.firebaseAuth.currentUser
                    if (user != null) {
                        // Passing true forces a freshly issued ID token rather than a cached one.
                        user.getIdToken(true)
                            .addOnCompleteListener(TokenResultListener(instance, user))
                    } else {
                        // A successful task with no signed-in user is still reported as an error,
                        // using the fixed fallback message.
                        instance.listener?.onSignInError(Exception("Maaf, telah terjadi kesalahan"))
                    }
                } else {
                    // task.exception may be null, which gives an error with no cause.
                    instance.listener?.onSignInError(Exception(task.exception))
                }
            }
            else -> {
                (target as M_2.a_2).b.trySetResult(null)
            }
        }
    }

    override fun apply(value: Any?): Any? =
        (target as o7.e_2.c_2).d(value as Type)

    override fun onActivityResult(value: T) {
        when (kind) {
            1 -> {
                DonatedCategoryActivity.Companion
                val activity = target as DonatedCategoryActivity
                value as ActivityResult
                // -1 is Activity.RESULT_OK. A cancelled result is ignored.
                if (value.resultCode == -1) {
                    val category = value.data?.getStringExtra("BUNDLE_KEY_CATEGORY_ID").orEmpty()
                    // A missing or empty category id skips navigation.
                    if (category.isNotEmpty()) {
                        activity.exploreNavigator.navigate(
                            activity,
                            category,
                            exploreFrom = ExploreFrom.DONATION_HISTORY,
                        )
                    }
                }
            }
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
}
