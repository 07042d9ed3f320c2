package app.deeplink2

import android.net.Uri

/**
 * An activity that handles some links itself; AppLinkRouter asks it first.
 */
interface CampaignAction {
    /** True when the activity took the link, so no route is resolved. */
    fun handleUri(uri: Uri): Boolean
}
