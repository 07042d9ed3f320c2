/*
 * Receives activity and permission results for several screens, with type choosing how result is
 * cast and which target gets it. O stays generic because one branch expects an ActivityResult and
 * the other a Map of permission name to granted flag, the shape a multiple-permission request
 * returns. The donation branches turn a result into view-model intents. The permission branch
 * completes the target's pending deferred so a suspended caller can resume.
 */
package app.ui.callbacks

import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResult
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.permissions.RuntimePermission
import app.permissions.RuntimePermissionState
import com.alvitec.android.donation.create.CreateDonationDialogFragment
import com.alvitec.android.donation.createv2.CreateDonationV2Fragment
import com.alvitec.android.donation.createv2.CreateDonationV2ViewModel
import com.alvitec.commonmodel.PaymentMethodType
import com.alvitec.android.donation.create.CreateDonationViewModel
import kotlinx.coroutines.CompletableDeferred

/**
The ActivityResultCallback class handles activity and permission results for several targets,
selected by type.
 **/
class ActivityResultCallback<O>(
    private val target: @JvmSuppressWildcards Any,
    private val type: Int,
) : androidx.activity.result.ActivityResultCallback<O> {
    /**
     * Needed for the unchecked Map cast in the permission branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: O) {
        when (type) {
            0 -> {
                val activityResult = result as ActivityResult
                val actualTarget = target as CreateDonationDialogFragment
                // Only RESULT_OK closes the host activity. ViewCreated below is sent for every
                // result code, so the view model gets ViewCreated again with the same param after
                // any return.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    actualTarget.activity?.finish()
                }

                actualTarget.sendIntent(CreateDonationViewModel.ViewIntent.ViewCreated(actualTarget.param))
            }
            1 -> {
                val activityResult = result as ActivityResult
                val actualTarget = target as CreateDonationV2Fragment
                // Any result other than RESULT_OK leaves the V2 fragment untouched.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val resultIntent = activityResult.data
                    val selectedPaymentId =
                        resultIntent?.getStringExtra("BUNDLE_KEY_SELECTED_PAYMENT_ID")
                            .orEmpty()
                    val selectedPaymentName =
                        resultIntent?.getStringExtra("BUNDLE_KEY_SELECTED_PAYMENT_NAME")
                            .orEmpty()
                    val selectedPaymentLogoUrl =
                        resultIntent?.getStringExtra("BUNDLE_KEY_SELECTED_PAYMENT_LOGO")
                            .orEmpty()
                    val selectedPaymentType =
                        resultIntent?.getParcelableExtra<PaymentMethodType>(
                            "BUNDLE_KEY_SELECTED_PAYMENT_TYPE"
                        ) ?: PaymentMethodType.UNKNOWN
                    // Balance and nominal error are reset before the view model receives the raw
                    // result code and intent, which are passed on unparsed.
                    actualTarget.setWalletBalance("0", false)
                    actualTarget.showNominalError(false, null)
                    actualTarget.sendIntent(
                        CreateDonationV2ViewModel.ViewIntent.PaymentMethodResult(activityResult.resultCode, resultIntent)
                    )
                }
            }
            else -> {
                // Type erasure means this cast checks only that result is a Map; keys and values
                // are not checked until they are used.
                val map = result as Map<String, Boolean>
                val actualTarget = target as RuntimePermission
                // Each map entry becomes one state. The third flag is true only when the
                // permission is not granted and a rationale should be shown.
                actualTarget.pendingCameraResult.complete(map.map {
                    RuntimePermissionState(
                        it.key,
                        it.value,
                        ContextCompat.checkSelfPermission(
                            actualTarget.activity,
                            it.key
                        ) != PackageManager.PERMISSION_GRANTED
                                && ActivityCompat.shouldShowRequestPermissionRationale(
                            actualTarget.activity,
                            it.key
                        )
                    )
                })
                // A CompletableDeferred completes only once, so a fresh one is stored for the next
                // request; completing the old one again would have no effect.
                actualTarget.pendingCameraResult = CompletableDeferred()
            }
        }
    }
}
