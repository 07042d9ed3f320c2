package app.update2

import android.app.Activity
import android.content.IntentSender
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import flow.Flow3
import flow.FlowUtils
import updates.UpdateFlowProducer
import updates.UpdateTasks

class AppUpdateController(
    val appUpdateManager: AppUpdateManager,
) {

    suspend fun requestUpdateInfo(): AppUpdateInfo = UpdateTasks.requestAppUpdateInfo(appUpdateManager)

    /**
     * Wraps the manager's update callbacks in a buffered flow; each call creates a new producer.
     */
    fun updateFlow(): Flow3<*> =
        FlowUtils.buffer(FlowUtils.callbackFlow(UpdateFlowProducer(appUpdateManager, null)), -1)

    /**
     * Throws SendIntentException if the update intent cannot be started.
     */
    @Throws(IntentSender.SendIntentException::class)
    fun startUpdate(
        appUpdateType: Int,
        requestCode: Int,
        activity: Activity,
        appUpdateInfo: AppUpdateInfo,
    ) {
        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, appUpdateType, activity, requestCode)
    }

    /**
     * Suspends until the manager's completeUpdate task finishes.
     */
    suspend fun completeUpdate2() {
        UpdateTasks.await(appUpdateManager.completeUpdate())
    }


}
