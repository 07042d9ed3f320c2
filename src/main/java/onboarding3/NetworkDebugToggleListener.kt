/*
 * Handles the two outcomes of a confirmation dialog raised by a switch: on confirmation it stores
 * the network environment chosen by isProduction in the activity's preference, and on cancel it
 * flips the switch back.
 */
package onboarding3

import android.widget.CompoundButton

import app.dialog2.ConfirmationDialog

import com.alvitec.android.onboarding.onboarding.OnBoardingActivity

import network.NetworkEnv

class NetworkDebugToggleListener(
    private val activity: OnBoardingActivity,
    private val isProduction: Boolean,
    private val compoundButton: CompoundButton,
) : ConfirmationDialog.CancelListener {
    override fun onStatusCode(requestCode: Int) {
        // Fails early when the debug config has not been injected yet
        activity.networkDebugConfig
        val networkEnv = if (isProduction) NetworkEnv.PRODUCTION else NetworkEnv.STAGING
        activity.networkPreference.setEnvType(networkEnv)
    }

    override fun onCancelled() {
        // Detaching first stops the activity's checked-change callback from firing for this
        // programmatic toggle; the activity is reattached afterwards.
        compoundButton.setOnCheckedChangeListener(null)
        compoundButton.toggle()
        compoundButton.setOnCheckedChangeListener(activity)
    }
}
