/*
 * Builds the Intent that opens OnBoardingActivity for a given flow.
 */
package onboarding.navigation

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.alvitec.android.onboarding.api.navigator.OnBoardingFlow
import com.alvitec.android.onboarding.onboarding.OnBoardingActivity
import onboarding.OnBoardingNavigator

class OnBoardingNavigatorImpl : OnBoardingNavigator {

    override fun newIntent(context: Context, onBoardingFlow: OnBoardingFlow): Intent {
        return Intent(context, OnBoardingActivity::class.java).apply {
            // The cast throws ClassCastException for a flow that is not Parcelable, and the
            // activity must read this same key.
            putExtra("BUNDLE_ONBOARDING_FLOW", onBoardingFlow as Parcelable)
        }
    }

}
