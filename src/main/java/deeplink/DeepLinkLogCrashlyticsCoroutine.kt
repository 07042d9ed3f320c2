/*
 * Records an unsupported deep link by passing the view model's fireCrashlyticsLog task an entry
 * that holds the link text and an Exception marking it unsupported.
 */
package deeplink

import app.deeplink2.CrashLogTask
import com.alvitec.android.ui.deeplink.DeepLinkViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeepLinkLogCrashlyticsCoroutine constructor(
    private val deepLinkViewModel: DeepLinkViewModel,
    private val deepLink: String
) {
    suspend fun run() {
        // run suspends on the IO dispatcher until execute returns, so the caller's thread does not
        // do the logging work.
        withContext(Dispatchers.IO) {
            deepLinkViewModel.fireCrashlyticsLog.execute(
                CrashLogTask.LogEntry(
                    log = "DeepLink: $deepLink",
                    exception = Exception("DeepLink is not supported")
                )
            )
        }
    }
}
