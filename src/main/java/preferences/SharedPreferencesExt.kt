package preferences

import android.content.SharedPreferences

/**
 * Stores one boolean under key and applies the edit at once.
 */
fun SharedPreferences.putBoolean(key: String, value: Boolean) {
    edit().putBoolean(key, value).apply()
}
