package app.main

import android.app.Activity
import androidx.lifecycle.lifecycleScope
import app.update3.SessionController
import app.update3.UpdateStatus
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.alvitec.android.ui.main.MainActivity
import kotlinx.coroutines.launch

private suspend fun inAppUpdateCoroutine(activity: MainActivity) {
        // Only StartUpdateFlow reaches refreshToken below. Errors are logged and no-update returns
        // early.
        when (val status = activity.inAppUpdateRepository.checkSession()) {
            is UpdateStatus.StartUpdateFlow ->
                activity.inAppUpdateRepository.onActivityResult(
                    status.appUpdateType,
                    status.requestCode,
                    activity,
                    status.appUpdateInfo
                )
            is UpdateStatus.SkipUpdateError -> {
                activity.crashAnalytics.logException(status.exception)
                return
            }
            UpdateStatus.NoUpdate -> return
        }
        activity.inAppUpdateRepository.refreshToken()
}

/** Starts the update check above in the shell's lifecycle scope (the shell calls it as it starts). */
internal fun startInAppUpdateCheck(activity: MainActivity) {
    activity.lifecycleScope.launch { inAppUpdateCoroutine(activity) }
}

// The names the check above calls the update session's members by: its status, the update flow it starts, and the
// watch of the download that follows.
private suspend fun SessionController.checkSession() = getUpdateStatus()

private fun SessionController.onActivityResult(updateType: Int, requestCode: Int, activity: Activity, info: AppUpdateInfo) =
    startUpdateFlow(updateType, requestCode, activity, info)

private suspend fun SessionController.refreshToken() = checkForUpdate()
