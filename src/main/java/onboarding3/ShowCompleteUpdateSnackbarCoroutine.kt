/*
 * Runs one suspend step that calls logout on the activity's in-app update manager.
 */
package onboarding3

import com.alvitec.android.onboarding.onboarding.OnBoardingActivity

internal class ShowCompleteUpdateSnackbarCoroutine(
    private val activity: OnBoardingActivity
) {
    suspend fun run() {
        activity.inAppUpdateManager.logout()
    }
}
