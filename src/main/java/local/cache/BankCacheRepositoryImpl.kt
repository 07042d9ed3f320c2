/*
 * Caches the refund bank list in a local database table and records in SharedPreferences when it
 * was last saved. getBanks maps stored rows back to RefundBank. saveBanks replaces the whole table
 * and then stamps the time, which getTimestamp returns in seconds, or 0 when nothing was ever
 * stored.
 */
package local.cache

import localdata.RefundLocalDataSource
import analytics4.EventSink
import android.content.SharedPreferences
import app.cache.dao.CacheBankDao
import app.clock2.TimeProvider
import app.refund.RefundBank
import app.refund.BankStatus
import com.alvitec.android.cache.entity.CacheBankEntity
import java.util.concurrent.TimeUnit

class BankCacheRepositoryImpl(
    private val bankListDao: CacheBankDao,
    private val timeProvider: TimeProvider,
    private val sharedPreferences: SharedPreferences,
    private val crashAnalytics: EventSink,
) : RefundLocalDataSource {

    override suspend fun getBanks(): ArrayList<RefundBank> {
        // statusDesc is matched to a BankStatus name after hyphens become underscores, so "A-B"
        // matches A_B; a null or unmatched value becomes UNKNOWN.
        return ArrayList(
            bankListDao.getAll()
                .map { e ->
                    RefundBank(
                        code = e.code,
                        name = e.name,
                        fee = e.fee,
                        status = e.status,
                        statusDesc = BankStatus.values().find { it.name == e.statusDesc?.replace("-", "_") } ?: BankStatus.UNKNOWN,
                    )
                },
        )
    }

    override fun getTimestamp() = sharedPreferences.getLong(KEY_CACHE_BANK_TIMESTAMP, 0)

    override suspend fun saveBanks(data: ArrayList<RefundBank>) {
        // deleteAll sits outside the try, so its exceptions reach the caller, while insert and
        // timestamp failures are logged and swallowed, leaving the old timestamp in place.
        bankListDao.deleteAll()
        val entities = ArrayList(
            data.map { f ->
                CacheBankEntity(
                    code = f.code,
                    name = f.name,
                    fee = f.fee,
                    status = f.status,
                    statusDesc = f.statusDesc.name,
                )
            },
        )

        try {
            bankListDao.insertAll(entities)
            // toSeconds truncates, so 90,500 ms is stored as 90.
            sharedPreferences.edit().putLong(KEY_CACHE_BANK_TIMESTAMP, TimeUnit.MILLISECONDS.toSeconds(timeProvider.currentTimeMillis())).apply()
        } catch (e: Exception) {
            crashAnalytics.logException(e)
        }
    }

    companion object {
        private const val KEY_CACHE_BANK_TIMESTAMP = "KEY_CACHE_BANK_TIMESTAMP"
    }
}
