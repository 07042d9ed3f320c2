package app.inbox.cache

/**
 * Local store of the inbox: the time the user last visited it.
 */
interface InboxCacheDataSource {
    fun setLastVisitTime(lastVisitTime: Long)

    fun getLastVisitTime(): Long
}
