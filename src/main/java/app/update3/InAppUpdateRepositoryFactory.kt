/*
 * Builds an InAppUpdateRepositoryImpl for one activity, sharing the factory's Clock2 and
 * TimeProvider while giving each repository its own new AppUpdateController.
 */
package app.update3

import android.app.Activity
import app.clock.Clock2
import app.clock2.TimeProvider
import app.update2.AppUpdateController
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

class InAppUpdateRepositoryFactory(
    private val localDataSource: Clock2,
    private val timeProvider: TimeProvider
) {

    fun create3(
        activity: Activity,
        updateResultListener: InAppUpdateRepositoryImpl.UpdateResultListener
    ): InAppUpdateRepositoryImpl {
        // The listener passed here can later be cleared through release.
        return InAppUpdateRepositoryImpl(
            localDataSource,
            timeProvider,
            AppUpdateController(AppUpdateManagerFactory.create(activity)),
            updateResultListener
        )
    }
}
