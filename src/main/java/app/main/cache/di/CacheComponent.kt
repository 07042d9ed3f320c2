package app.main.cache.di

import android.content.SharedPreferences

/**
 * The cache graph: the app's shared preferences, built from [CacheModule]. The Application keeps
 * it in [CacheInjector].
 */
interface CacheComponent {
    fun sharedPreferences(): SharedPreferences
}
