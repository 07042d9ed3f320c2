package analytics2

import analytics4.CleverTapParameter
import android.content.Context
import app.inapp.dialog.CleverTapApi

class CleverTapIdProvider constructor(
    private val context: Context,
) : CleverTapParameter {
    /**
     * Returns null when no CleverTap instance can be obtained for this context.
     */
    override fun getCleverTapId(): String? {
        return CleverTapApi.getInstance(context)?.let { it.coreState.deviceInfo.getDeviceId() }
    }
}
