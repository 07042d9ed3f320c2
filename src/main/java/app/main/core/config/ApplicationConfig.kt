package app.main.core.config

import android.content.SharedPreferences

/**
 * The app's shared preferences, set by the Application once its cache graph is built.
 */
object ApplicationConfig {
    lateinit var sharedPreferences: SharedPreferences
}
