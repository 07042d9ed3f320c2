/*
 * The outcome of getUpdateStatus: an error to skip, no update, or the info, type and request code
 * that startUpdateFlow needs.
 */
package app.update3

import com.google.android.play.core.appupdate.AppUpdateInfo

sealed interface UpdateStatus {
    data class SkipUpdateError(val exception: Exception) : UpdateStatus

    object NoUpdate : UpdateStatus

    data class StartUpdateFlow(
        val appUpdateInfo: AppUpdateInfo,
        val appUpdateType: Int,
        val requestCode: Int
    ) : UpdateStatus
}
