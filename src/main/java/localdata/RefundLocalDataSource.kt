package localdata

import app.refund.RefundBank

/**
 * The refund bank list kept on the device, with the time it was last saved.
 */
interface RefundLocalDataSource {
    suspend fun getBanks(): ArrayList<RefundBank>

    /**
     * Epoch seconds of the last successful save, or 0 if there has never been one.
     */
    fun getTimestamp(): Long

    suspend fun saveBanks(data: ArrayList<RefundBank>)
}
