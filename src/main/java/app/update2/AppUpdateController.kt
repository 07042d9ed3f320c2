/*
 * Wraps a Play Core AppUpdateManager so callers can query update availability, observe update
 * progress, launch the update screen and install a downloaded update. startUpdate needs the
 * AppUpdateInfo that requestUpdateInfo returns.
 */
package app.update2

import android.app.Activity
import android.content.IntentSender
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.ktx.AppUpdateResult
import com.google.android.play.core.ktx.requestAppUpdateInfo
import com.google.android.play.core.ktx.requestCompleteUpdate
import com.google.android.play.core.ktx.requestUpdateFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer

class AppUpdateController(
    val appUpdateManager: AppUpdateManager,
) {

    suspend fun requestUpdateInfo(): AppUpdateInfo = appUpdateManager.requestAppUpdateInfo()

    /**
     * Conflated buffering keeps only the newest AppUpdateResult, so a slow collector skips
     * intermediate progress states instead of holding up the flow.
     */
    fun updateFlow(): Flow<AppUpdateResult> =
        appUpdateManager.requestUpdateFlow().buffer(Channel.CONFLATED)

    @Throws(IntentSender.SendIntentException::class)
    fun startUpdate(
        appUpdateType: Int,
        requestCode: Int,
        activity: Activity,
        appUpdateInfo: AppUpdateInfo,
    ) {
        // The manager expects the info first and the activity before the request code, a different
        // order from this method's parameters.
        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, appUpdateType, activity, requestCode)
    }

    suspend fun completeUpdate2() {
        appUpdateManager.requestCompleteUpdate()
    }


}
