/*
 * Works out which dark mode status applies and pushes it to AppCompatDelegate. getStatus reads a
 * default from remote config first; if that default is UNAVAILABLE it wins outright, otherwise a
 * status saved in shared preferences overrides it. updateStatus saves the new status before
 * applying it, and cancel reapplies whatever getStatus now resolves.
 */
package app.darkmode

import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatDelegate
import app.common.resource.ValueStore
import remoteconfig.FirebaseRemoteConfigProvider

class DarkModeSettingRepository(
    private val sharedPreferences: SharedPreferences,
    remoteConfigProvider: FirebaseRemoteConfigProvider
) : TransferController {

    private val remoteConfig: ValueStore = remoteConfigProvider

    override fun getStatus(): DarkModeStatus {
        // Enum names match ignoring case, with hyphens read as underscores, so a remote value
        // "a-b" selects constant A_B. An absent or unknown value counts as UNAVAILABLE.
        val defaultStatus = remoteConfig
            .lookup("dark_mode_default_status")
            .let { status -> DarkModeStatus.values().firstOrNull { it.name.equals(status?.replace("-", "_"), ignoreCase = true) } }
            .orElse(DarkModeStatus.UNAVAILABLE)

        // A remote UNAVAILABLE hides any choice the user saved.
        if (defaultStatus === DarkModeStatus.UNAVAILABLE) return DarkModeStatus.UNAVAILABLE

        val string = sharedPreferences.getString(KEY_STATUS, null)

        return DarkModeStatus.values()
            .firstOrNull { it.name.equals(string?.replace("-", "_"), ignoreCase = true) }
            .orElse(defaultStatus)
    }

    override fun updateStatus(value: DarkModeStatus) {
        sharedPreferences.edit().putString(KEY_STATUS, value.name).apply()
        applyDarkMode(value)
    }

    override fun cancel() {
        applyDarkMode(getStatus())
    }

    /**
     * Ordinals of 4 and above fall to the else branch and leave the night mode unchanged.
     */
    private fun applyDarkMode(status: DarkModeStatus) {
        // Statuses are matched by their declaration order.
        when (status.ordinal) {
            0 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            1 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            2, 3 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            else -> Unit
        }
    }

    private fun <T> T?.orElse(other: T): T {
        return this ?: other
    }

    companion object {

        private const val KEY_STATUS: String = "DarkModeSetting.KEY_STATUS"

    }

}
