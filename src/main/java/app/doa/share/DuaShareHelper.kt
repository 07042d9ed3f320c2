/*
 * Builds one share message from a dua's name, a UTM-tagged link and a shortened excerpt, then
 * passes it with a localized title to shareTextWithTitle.
 */
package app.doa.share

import app.format.HtmlUtils
import com.alvitec.android.mimezo.api.R
import prefs.PreferencesHolder
import android.app.Activity
import extensions.shareTextWithTitle

/** Shares a dua as a text with its link. */
object DuaShareHelper {
    fun shareDua(
        activity: Activity,
        id: Int,
        name: String,
        dua: String,
        utmMedium: String
    ) {
        val maxTextLength = 60
        // Over 60 characters the text becomes its first 60 plus an ellipsis, so 75 characters
        // yield 63; exactly 60 pass unchanged.
        val truncatedContent = if (dua.length > maxTextLength) {
            dua.take(maxTextLength) + "..."
        } else {
            dua
        }

        val shareUrl = "https://donasi.example/doa-orang-baik/$id"
        // Same literal key UserCacheImpl uses for the secondary id; empty when none is cached.
        val userId = PreferencesHolder.sharedPreferences.getString("UserCacheDataSourceImpl.KEY_SECONDARY_ID", "") ?: ""

        val shareMessage = activity.getString(
            R.string.mimezo_share_format,
            name,
            HtmlUtils.addUtmParams(
                shareUrl,
                "socialsharing_donor_android_$userId",
                utmMedium,
                "share_doa_$id"
            ),
            truncatedContent
        )

        shareTextWithTitle(
            activity,
            shareMessage,
            activity.getString(R.string.mimezo_share_title)
        )
    }
}
