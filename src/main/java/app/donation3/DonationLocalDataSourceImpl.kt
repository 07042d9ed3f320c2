/*
 * Stores donation state in SharedPreferences under three keys: a dialog never-show flag, a running
 * donation total, and a streak-recovery entry-point flag. Each pair of methods writes and reads
 * one key. Writes use apply(), so they are queued to disk asynchronously, while later reads in the
 * same process already see the new value.
 */
package app.donation3

import android.content.SharedPreferences

class DonationLocalDataSourceImpl(
    private val sharedPreferences: SharedPreferences
) :
    PlaybackControl {

    companion object {
        private const val KEY_MY_DONATION_DIALOG_NEVER_SHOW =
            "DonationLocalDataSourceImpl.KEY_MY_DONATION_DIALOG_NEVER_SHOW"
        private const val KEY_MY_DONATION_TOTAL_DONATION =
            "DonationLocalDataSourceImpl.KEY_MY_DONATION_TOTAL_DONATION"
        private const val KEY_MY_DONATION_STREAK_RECOVERY_ENTRY_POINT =
            "DonationLocalDataSourceImpl.KEY_MY_DONATION_STREAK_RECOVERY_ENTRY_POINT"
    }

    /**
     * Returns 0 when no total has been stored yet.
     */
    override fun getCount(): Int {
        return sharedPreferences.getInt(KEY_MY_DONATION_TOTAL_DONATION, 0)
    }

    /**
     * Sets the never-show flag to true rather than clearing anything; no method here sets either
     * flag back to false.
     */
    override fun reset() {
        sharedPreferences.edit().putBoolean(KEY_MY_DONATION_DIALOG_NEVER_SHOW, true).apply()
    }

    override fun isActive(): Boolean {
        return sharedPreferences.getBoolean(KEY_MY_DONATION_DIALOG_NEVER_SHOW, false)
    }

    override fun setState(value: Int) {
        sharedPreferences.edit().putInt(KEY_MY_DONATION_TOTAL_DONATION, value).apply()
    }

    override fun start() {
        sharedPreferences.edit().putBoolean(KEY_MY_DONATION_STREAK_RECOVERY_ENTRY_POINT, true).apply()
    }

    override fun isReady(): Boolean {
        return sharedPreferences.getBoolean(KEY_MY_DONATION_STREAK_RECOVERY_ENTRY_POINT, false)
    }
}
