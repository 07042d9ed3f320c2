/*
 * Checks the activity's in-app update session once and reacts to the returned UpdateStatus:
 * nothing for no update, logging the exception for a skip error, or handing the update details
 * back to the manager.
 */
package onboarding3

import app.update3.UpdateStatus

import com.alvitec.android.onboarding.onboarding.OnBoardingActivity

internal class ConfigureInAppUpdatesCoroutine(
    private val activity: OnBoardingActivity
) {
    suspend fun run() {
        val status = activity.inAppUpdateManager.checkSession()
        when (status) {
            UpdateStatus.NoUpdate -> {
                /* no-op */
            }
            is UpdateStatus.SkipUpdateError -> activity.crashAnalytics.logException(status.exception)
            is UpdateStatus.StartUpdateFlow -> {
                // The StartUpdateFlow payload goes back to the manager together with the activity,
                // and refreshToken runs only after this call returns.
                activity.inAppUpdateManager.onActivityResult(
                    status.appUpdateType,
                    status.requestCode,
                    activity,
                    status.appUpdateInfo
                )
                activity.inAppUpdateManager.refreshToken()
            }
            else -> {
                /* no-op */
            }
        }
    }
}
