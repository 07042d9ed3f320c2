/*
 * Stores two string values, each with the TimeProvider time of its last write, plus two one-way
 * boolean flags and one raw long, all in a single SharedPreferences. setToken() and setDeviceId()
 * each write their value and a timestamp in one apply(), and getCreatedAt() and getUpdatedAt()
 * read those timestamps back. clear() and refresh() only switch the flags read by isFirstLaunch()
 * and isLoggedIn().
 */
package app.payment.local

import android.content.SharedPreferences
import app.clock2.TimeProvider

class PaymentLocalDataSourceImpl(
    private val sharedPreferences: SharedPreferences,
    private val timeProvider: TimeProvider
): SessionStore {
    /**
     * Empty when setToken() has never run.
     */
    override fun getToken(): String = sharedPreferences.getString(KEY_QRIS_TOP_UP_PAYMENT_GUIDE, "").orEmpty()

    /**
     * The timestamp is taken at write time, so getCreatedAt() reports the latest setToken() call,
     * not the first one.
     */
    override fun setToken(value: String) {
        sharedPreferences.edit()
            .putString(KEY_QRIS_TOP_UP_PAYMENT_GUIDE, value)
            .putLong(KEY_QRIS_TOP_UP_PAYMENT_GUIDE_LAST_SAVED_AT, timeProvider.now())
            .apply()
    }

    override fun getDeviceId(): String = sharedPreferences.getString(KEY_QRIS_PAYMENT_GUIDE, "").orEmpty()

    override fun setDeviceId(value: String) {
        sharedPreferences.edit()
            .putString(KEY_QRIS_PAYMENT_GUIDE, value)
            .putLong(KEY_QRIS_PAYMENT_GUIDE_LAST_SAVED_AT, timeProvider.now())
            .apply()
    }

    /**
     * 0 when setToken() has never run.
     */
    override fun getCreatedAt(): Long = sharedPreferences.getLong(KEY_QRIS_TOP_UP_PAYMENT_GUIDE_LAST_SAVED_AT, 0L)

    /**
     * Timestamp of the latest setDeviceId() call, or 0 if there was none.
     */
    override fun getUpdatedAt(): Long = sharedPreferences.getLong(KEY_QRIS_PAYMENT_GUIDE_LAST_SAVED_AT, 0L)

    /**
     * Defaults to true and turns false only through refresh(); no method here sets it back.
     */
    override fun isLoggedIn(): Boolean = sharedPreferences.getBoolean(KEY_FIRST_OPEN_QRIS_PAYMENT_GUIDE, true)

    /**
     * Defaults to true and turns false only through clear(); nothing here restores it.
     */
    override fun isFirstLaunch(): Boolean = sharedPreferences.getBoolean(KEY_FIRST_OPEN_QRIS_TOPU_UP_PAYMENT_GUIDE, true)

    /**
     * Returns whatever setSessionExpiry() stored, or 0 if never set; no time comparison happens
     * here.
     */
    override fun getSessionExpiry(): Long = sharedPreferences.getLong(KEY_DONATION_STREAK_CROSS_SELL_LAST_SHOWED, 0L)

    override fun setSessionExpiry(value: Long) {
        sharedPreferences.edit().putLong(KEY_DONATION_STREAK_CROSS_SELL_LAST_SHOWED, value).apply()
    }

    override fun clear() {
        sharedPreferences.edit().putBoolean(KEY_FIRST_OPEN_QRIS_TOPU_UP_PAYMENT_GUIDE, false).apply()
    }

    override fun refresh() {
        sharedPreferences.edit().putBoolean(KEY_FIRST_OPEN_QRIS_PAYMENT_GUIDE, false).apply()
    }

    companion object {
        private const val KEY_QRIS_TOP_UP_PAYMENT_GUIDE = "PaymentLocalDataSourceImpl.KEY_QRIS_TOP_UP_PAYMENT_GUIDE"
        private const val KEY_QRIS_TOP_UP_PAYMENT_GUIDE_LAST_SAVED_AT = "PaymentLocalDataSourceImpl.KEY_QRIS_TOP_UP_PAYMENT_GUIDE_LAST_SAVED_AT"
        private const val KEY_QRIS_PAYMENT_GUIDE = "PaymentLocalDataSourceImpl.KEY_QRIS_PAYMENT_GUIDE"
        private const val KEY_QRIS_PAYMENT_GUIDE_LAST_SAVED_AT = "PaymentLocalDataSourceImpl.KEY_QRIS_PAYMENT_GUIDE_LAST_SAVED_AT"
        private const val KEY_FIRST_OPEN_QRIS_PAYMENT_GUIDE = "PaymentLocalDataSourceImpl.KEY_FIRST_OPEN_QRIS_PAYMENT_GUIDE"
        private const val KEY_FIRST_OPEN_QRIS_TOPU_UP_PAYMENT_GUIDE = "PaymentLocalDataSourceImpl.KEY_FIRST_OPEN_QRIS_TOPU_UP_PAYMENT_GUIDE"
        private const val KEY_DONATION_STREAK_CROSS_SELL_LAST_SHOWED = "PaymentLocalDataSourceImpl.KEY_DONATION_STREAK_CROSS_SELL_LAST_SHOWED"
    }
}
