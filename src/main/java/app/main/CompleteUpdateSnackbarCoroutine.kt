package app.main

import com.alvitec.android.ui.main.MainActivity

private suspend fun completeUpdateSnackbarCoroutine(activity: MainActivity) {
    // Nothing else runs here, and no result is checked.
    activity.inAppUpdateRepository.logout()
}
