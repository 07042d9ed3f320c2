/*
 * Looks up the default CleverTap instance on every call and returns its ID, or null when no
 * instance is available.
 */
package analytics2

import analytics4.CleverTapParameter
import android.content.Context
import com.clevertap.android.sdk.CleverTapAPI

class CleverTapIdProvider constructor(
    private val context: Context,
) : CleverTapParameter {
    override fun getCleverTapId(): String? {
        return CleverTapAPI.getDefaultInstance(context)?.let { it.cleverTapID }
    }
}
