/*
 * Keeps one SharedPreferences flag marking a coachmark as closed. It reads false until set, and
 * nothing here clears it.
 */
package evsaza

import android.content.SharedPreferences
import preferences.putBoolean

class EvsaZaLocalDataSourceImpl(
    val sharedPreferences: SharedPreferences
) : EvsaZaLocalDataSource {
    override fun setCoachmarkClosed() {
        sharedPreferences.putBoolean(KEY_AD_CAMPAIGN_COACHMARK_CLOSED, true)
    }

    override fun isCoachmarkClosed(): Boolean =
        sharedPreferences.getBoolean(
            KEY_AD_CAMPAIGN_COACHMARK_CLOSED,
            false
        )

    companion object {
        private const val TAG = "EvsaZaLocalDataSourceImpl"

        // The class-name prefix keeps this key apart from others in the same preferences.
        private const val KEY_AD_CAMPAIGN_COACHMARK_CLOSED =
            "$TAG.KEY_AD_CAMPAIGN_COACHMARK_CLOSED"
    }
}
