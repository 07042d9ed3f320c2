/*
 * Serves the TextProvider title and subtitle from two strings in SharedPreferences, read afresh on
 * every call; a missing key, or a null stored value, comes back as an empty string.
 */
package app.text.provider

import android.content.SharedPreferences

class SessionCacheDataSource(
    private val sharedPreferences: SharedPreferences
): TextProvider {

    override fun getTitle(): String {
        return sharedPreferences.getString(
            KEY_USER_ID,
            ""
        ) ?: ""
    }

    override fun getSubtitle(): String {
        return sharedPreferences.getString(
            KEY_AUTH_TOKEN,
            ""
        ) ?: ""
    }

    companion object {
        private const val KEY_AUTH_TOKEN = "AuthenticationCacheDataSourceImpl.KEY_IS_TOKEN"
        private const val KEY_USER_ID = "UserCacheDataSourceImpl.KEY_SECONDARY_ID"
    }
}
