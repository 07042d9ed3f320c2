/*
 * Tells the activity's in-app update repository to complete the update.
 */
package app.main

import com.alvitec.android.ui.main.MainActivity

internal suspend fun completeUpdateSnackbarCoroutine(activity: MainActivity) {
    activity.inAppUpdateRepository.completeUpdate()
}
