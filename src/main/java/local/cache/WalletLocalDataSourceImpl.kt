/*
 * Stores one-time wallet UI flags in SharedPreferences under keys prefixed with the class name.
 */
package local.cache

import localdata.WalletLocalDataSource
import android.content.SharedPreferences

class WalletLocalDataSourceImpl(private val sharedPreferences: SharedPreferences) :
    WalletLocalDataSource {
    /**
     * Returns false only on the first call, which also writes true, so each later call returns
     * true; reading it therefore consumes the first-time state.
     */
    override fun isElmeLinInfoOpened(): Boolean {
        val result = sharedPreferences.getBoolean(KEY_IS_AUTO_TOP_UP_INFO_OPENED, false)
        if (!result) sharedPreferences.edit().putBoolean(KEY_IS_AUTO_TOP_UP_INFO_OPENED, true)
            .apply()
        return result
    }

    override fun setWalletNewInfoNeverShow() {
        // apply updates the in-memory preferences at once and writes to disk asynchronously.
        sharedPreferences.edit().putBoolean(KEY_WALLET_NEW_INFO_NEVER_SHOW, true).apply()
    }

    override fun hideElmeLinCoachMark() {
        // Once false is written here, shouldShowElmeLinCoachMark returns false on every later
        // read.
        sharedPreferences.edit().putBoolean(KEY_SHOULD_SHOW_AUTO_TOP_UP_COACH_MARK, false).apply()
    }

    override fun shouldShowElmeLinCoachMark(): Boolean {
        // Defaults to true, so the coach mark shows until hideElmeLinCoachMark is called.
        return sharedPreferences.getBoolean(KEY_SHOULD_SHOW_AUTO_TOP_UP_COACH_MARK, true)
    }

    companion object {
        private const val KEY_IS_AUTO_TOP_UP_INFO_OPENED =
            "WalletLocalDataSourceImpl.KEY_IS_AUTO_TOP_UP_INFO_OPENED"
        private const val KEY_WALLET_NEW_INFO_NEVER_SHOW =
            "WalletLocalDataSourceImpl.KEY_WALLET_NEW_INFO_NEVER_SHOW"
        private const val KEY_SHOULD_SHOW_AUTO_TOP_UP_COACH_MARK =
            "WalletLocalDataSourceImpl.KEY_SHOULD_SHOW_AUTO_TOP_UP_COACH_MARK"
    }
}
