/*
 * Keeps the inbox's last visit time in SharedPreferences under one fixed key.
 */
package app.inbox.cache

import android.content.SharedPreferences

class InboxCacheDataSourceImpl(
    private val sharedPreferences: SharedPreferences,
) : InboxCacheDataSource {

    override fun setLastVisitTime(lastVisitTime: Long) {
        // apply() writes in the background without returning a result.
        sharedPreferences.edit().putLong(
            LAST_VISIT_INBOX,
            lastVisitTime,
        ).apply()
    }

    override fun getLastVisitTime(): Long {
        // Returns 0 until a time has first been stored.
        return sharedPreferences.getLong(LAST_VISIT_INBOX, 0L)
    }

    companion object {
        const val LAST_VISIT_INBOX = "InboxCacheDataSourceImpl.LAST_VISIT_INBOX"
    }
}
