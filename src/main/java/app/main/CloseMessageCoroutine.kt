/*
 * Waits two seconds, then clears the activity's login-success message flag.
 */
package app.main

import com.alvitec.android.ui.main.MainActivity
import kotlinx.coroutines.delay

private suspend fun closeMessageCoroutine(activity: MainActivity) {
        delay(2000)
        activity.isShowMessageLoginSuccess = false
}
