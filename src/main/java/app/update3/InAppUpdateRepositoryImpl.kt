/*
 * Decides whether to prompt for an in-app update and drives it through AppUpdateController.
 * getUpdateStatus maps the reported availability and priority to an UpdateStatus, throttled by
 * times stored in Clock2. startUpdateFlow launches a flow and then stores the current time under
 * its request code. checkForUpdate forwards each value of the controller's update flow to the
 * listener through UpdateStateCollector, and release clears that listener. Apart from
 * getUpdateStatus, failures are recorded to Crashlytics instead of being thrown.
 */
package app.update3

import android.app.Activity
import app.clock.Clock2
import app.clock2.TimeProvider
import app.update2.AppUpdateController
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.datetime.Instant
import kotlin.time.DurationUnit

class InAppUpdateRepositoryImpl(
    private val localDataSource: Clock2,
    private val timeProvider: TimeProvider,
    private val remoteDataSource: AppUpdateController,
    var updateResultListener: UpdateResultListener?
) : SessionController {

    override suspend fun checkForUpdate() {
        try {
            // collect suspends until the controller's flow ends, and the collector looks up
            // updateResultListener again for each value.
            remoteDataSource.updateFlow().collect(UpdateStateCollector(this))
        } catch (exception: Exception) {
            // Any failure from the flow or the listener ends collection and reports Default, the
            // same result non-Downloaded values give; after release, nothing is reported.
            updateResultListener?.onUpdateResult(Callbacks.Default.INSTANCE)
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }

    override suspend fun completeUpdate() {
        try {
            remoteDataSource.completeUpdate2()
        } catch (exception: Exception) {
            // Failures are only recorded, and the listener is not told.
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }

    /**
     * This never throws: any failure while querying becomes SkipUpdateError. Request codes 121 and
     * 122 must match the ones handled in startUpdateFlow.
     */
    override suspend fun getUpdateStatus(): UpdateStatus {
        try {
            val appUpdateInfo = remoteDataSource.requestUpdateInfo()
            // Only UPDATE_AVAILABLE and DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS can start a flow;
            // every other state gives NoUpdate.
            when (appUpdateInfo.updateAvailability()) {
                UpdateAvailability.UNKNOWN -> {
                    return UpdateStatus.NoUpdate
                }

                UpdateAvailability.UPDATE_NOT_AVAILABLE -> {
                    return UpdateStatus.NoUpdate
                }

                // Priorities 0 and 1, and any value outside 0 to 5, give NoUpdate.
                UpdateAvailability.UPDATE_AVAILABLE -> when (appUpdateInfo.updatePriority()) {
                    0, 1 -> {
                        return UpdateStatus.NoUpdate
                    }

                    // Medium priority: offer a flexible update at most every 15 days
                    2, 3 -> {
                        val lastRequestTime = localDataSource.getOffset().let { Instant.fromEpochMilliseconds(it) }
                        val currentLocalTime = timeProvider.getTime().let { Instant.fromEpochMilliseconds(it) }
                        // Both times are read as epoch milliseconds, and toLong(DAYS) rounds
                        // toward zero, so 14 days 23 hours counts as 14 and gives NoUpdate; a
                        // stored time later than now gives a negative count.
                        val daysDifference = (currentLocalTime - lastRequestTime).toLong(DurationUnit.DAYS)
                        return if (daysDifference >= 15L) {
                            UpdateStatus.StartUpdateFlow(
                                appUpdateInfo = appUpdateInfo,
                                appUpdateType = AppUpdateType.FLEXIBLE,
                                requestCode = 121
                            )
                        } else {
                            UpdateStatus.NoUpdate
                        }
                    }

                    // High priority: require an immediate update at most once a day
                    4, 5 -> {
                        val lastRequestTime = localDataSource.getTime().let { Instant.fromEpochMilliseconds(it) }
                        val currentLocalTime = timeProvider.getTime().let { Instant.fromEpochMilliseconds(it) }
                        // The same truncation applies: 23 hours 59 minutes gives 0 and NoUpdate,
                        // while 24 hours gives 1 and an IMMEDIATE flow.
                        val daysDifference = (currentLocalTime - lastRequestTime).toLong(DurationUnit.DAYS)
                        return if (daysDifference >= 1L) {
                            UpdateStatus.StartUpdateFlow(
                                appUpdateInfo = appUpdateInfo,
                                appUpdateType = AppUpdateType.IMMEDIATE,
                                requestCode = 122
                            )
                        } else {
                            UpdateStatus.NoUpdate
                        }
                    }

                    else -> {
                        return UpdateStatus.NoUpdate
                    }
                }

                UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> {
                    // An immediate flow already in progress is returned with code 122, with no
                    // priority or day check.
                    return UpdateStatus.StartUpdateFlow(
                        appUpdateInfo = appUpdateInfo,
                        appUpdateType = AppUpdateType.IMMEDIATE,
                        requestCode = 122
                    )
                }

                else -> {
                    return UpdateStatus.NoUpdate
                }
            }
        } catch (exception: Exception) {
            return UpdateStatus.SkipUpdateError(exception)
        }
    }

    override fun startUpdateFlow(
        updateType: Int,
        requestCode: Int,
        activity: Activity,
        appUpdateInfo: AppUpdateInfo
    ) {
        try {
            remoteDataSource.startUpdate(updateType, requestCode, activity, appUpdateInfo)
        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().recordException(exception)
            // Returning here stores no time when the launch fails, so the wait checked in
            // getUpdateStatus does not restart.
            return
        }
        try {
            // This step has its own try so that a storage failure is recorded without undoing a
            // launch that succeeded; request codes other than 121 and 122 store nothing.
            when (requestCode) {
                121 -> localDataSource.setTime(timeProvider.getTime())
                122 -> localDataSource.setOffset(timeProvider.getTime())
            }
        } catch (error: Exception) {
            FirebaseCrashlytics.getInstance().recordException(error)
        }
    }

    /**
     * The collector reads this field on every value, so results after release are dropped.
     */
    override fun release() {
        updateResultListener = null
    }

    /**
     * Receives a Callbacks from checkForUpdate, once per flow value or once on failure.
     */
    interface UpdateResultListener {
        fun onUpdateResult(result: Callbacks)
    }
}
