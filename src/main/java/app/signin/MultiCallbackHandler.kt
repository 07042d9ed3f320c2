/*
 * Acts as both a task completion listener and an activity-result callback, and the integer kind
 * picks the behaviour. Kind 0 handles a completed Apple user reload, kind 1 handles a result
 * returned to DonatedCategoryActivity, and other kinds do nothing. The target is cast to the type
 * each kind expects, so a mismatched pair throws ClassCastException.
 */
package app.signin

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.alvitec.android.donation.donatedcategory.DonatedCategoryActivity
import prefs.ExploreFrom

// One listener type shared by several call sites; `kind` selects the behaviour.
class MultiCallbackHandler<T>(
    private val target: Any,
    private val kind: Int
) : OnCompleteListener<T>, ActivityResultCallback<T> {

    /**
     * Kind 0 expects an AppleSignInManager target.
     */
    override fun onComplete(task: Task<T>) {
        when (kind) {
            0 -> {
                val instance = target as AppleSignInManager
                if (task.isSuccessful) {
                    val user = instance.firebaseAuth.currentUser
                    if (user != null) {
                        // Passing true forces a fresh ID token rather than a cached one.
                        user.getIdToken(true)
                            .addOnCompleteListener(TokenResultListener(instance, user))
                    } else {
                        instance.listener?.onSignInError(Exception("Maaf, telah terjadi kesalahan"))
                    }
                } else {
                    // A null task exception still yields an Exception, only without a cause.
                    instance.listener?.onSignInError(Exception(task.exception))
                }
            }
        }
    }

    override fun onActivityResult(value: T) {
        when (kind) {
            1 -> {
                DonatedCategoryActivity.Companion
                val activity = target as DonatedCategoryActivity
                value as ActivityResult
                // -1 is Activity.RESULT_OK, and cancelled or other results are ignored.
                if (value.resultCode == -1) {
                    val category = value.data?.getStringExtra("BUNDLE_KEY_CATEGORY_ID").orEmpty()
                    // A missing or empty category id ends here without navigating.
                    if (category.isNotEmpty()) {
                        activity.exploreNavigator.show(
                            activity, false,
                            category, null, null,
                            ExploreFrom.DONATION_HISTORY,
                        )
                    }
                }
            }
        }
    }
}
