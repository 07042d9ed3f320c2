/*
 * Stores authentication strings in SharedPreferences under three keys and reads them back,
 * returning an empty string for a missing key. Setters and getters share keys across names:
 * saveToken and saveCredentials write the refresh-token key, which getUserId reads.
 * saveCredentials and saveDeviceId write the token key, which getToken reads. saveUserId writes
 * the request-id key, which getDeviceId reads.
 */
package auth.cache

import android.content.SharedPreferences

class AuthenticationCacheDataSourceImpl(
    private val sharedPreferences: SharedPreferences
) : SessionStore {

    override fun saveToken(refreshToken: String) {
        // apply queues the write asynchronously and reports no success or failure.
        sharedPreferences.edit()
            .putString(KEY_IS_REFRESH_TOKEN, refreshToken)
            .apply()
    }

    override fun getToken(): String {
        val data = sharedPreferences.getString(KEY_IS_TOKEN, "")
        return data ?: ""
    }

    override fun getUserId(): String {
        val data = sharedPreferences.getString(KEY_IS_REFRESH_TOKEN, "")
        return data ?: ""
    }

    override fun getDeviceId(): String {
        val data = sharedPreferences.getString(KEY_IS_REQUEST_ID, "")
        return data ?: ""
    }

    override fun saveCredentials(token: String?, refreshToken: String?) {
        sharedPreferences.edit()
            .putString(KEY_IS_TOKEN, token)
            .putString(KEY_IS_REFRESH_TOKEN, refreshToken)
            .apply()
    }

    override fun saveUserId(requestId: String) {
        sharedPreferences.edit()
            .putString(KEY_IS_REQUEST_ID, requestId)
            .apply()
    }

    override fun saveDeviceId(token: String) {
        sharedPreferences.edit()
            .putString(KEY_IS_TOKEN, token)
            .apply()
    }


    companion object {
        /**
         * Changing any key string leaves values saved under the old string unread.
         */
        private const val KEY_IS_TOKEN: String =
            "AuthenticationCacheDataSourceImpl.KEY_IS_TOKEN"
        private const val KEY_IS_REFRESH_TOKEN: String = "AuthenticationCacheDateSourceImpl.KEY_IS_REFRESH_TOKEN"
        private const val KEY_IS_REQUEST_ID: String = "AuthenticationCacheDateSourceImpl.KEY_IS_REQUEST_ID"
    }
}
