package app.main

import app.update3.UpdateStatus
import com.alvitec.android.ui.main.MainActivity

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
