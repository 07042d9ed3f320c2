/*
 * Persists the referral-eligibility flag in SharedPreferences under one fixed key, and reads it
 * back with false as the default when nothing has been written yet.
 */
package app.referral

import preferences.putBoolean
import android.content.SharedPreferences

class ReferralLocalDataSourceImpl(private val sharedPreferences: SharedPreferences) :
    ReferralLocalDataSource {

    override fun setEligibleToShowReferral(value: Boolean) {
        sharedPreferences.putBoolean(KEY_IS_ELIGIBLE_TO_SHOW_REFERRAL, value)
    }

    override fun isEligibleToShowReferral(): Boolean {
        return sharedPreferences.getBoolean(KEY_IS_ELIGIBLE_TO_SHOW_REFERRAL, false)
    }

    companion object {
        /**
         * Changing this string orphans flags already stored under the old key, so reads would fall
         * back to false.
         */
        private const val KEY_IS_ELIGIBLE_TO_SHOW_REFERRAL =
            "ReferralLocalDataSourceImpl.KEY_IS_ELIGIBLE_TO_SHOW_REFERRAL"
    }
}
