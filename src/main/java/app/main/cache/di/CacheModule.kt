/*
 * Holds the application context from which DaggerCacheComponent opens the shared preferences.
 */
package app.main.cache.di

import android.content.Context

class CacheModule(val applicationContext: Context)
