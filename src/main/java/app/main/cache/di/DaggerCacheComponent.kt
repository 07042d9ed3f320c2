package app.main.cache.di

import android.content.Context
import android.content.SharedPreferences
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import dagger.internal.Provider

/**
 * [CacheComponent] built from a [CacheModule]. The preferences are the application context's
 * default shared preferences (the package name with "_preferences"), opened on first use and then
 * shared by every caller.
 */
class DaggerCacheComponent private constructor(cacheModule: CacheModule) : CacheComponent {
    private val sharedPreferencesProvider: Provider<SharedPreferences> = DoubleCheck.provider<SharedPreferences>(
        Provider {
            val context = cacheModule.applicationContext
            context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
        }
    )

    override fun sharedPreferences(): SharedPreferences = sharedPreferencesProvider.get()

    class Builder internal constructor() {
        private var cacheModule: CacheModule? = null

        fun cacheModule(cacheModule: CacheModule): Builder {
            this.cacheModule = Preconditions.checkNotNull(cacheModule)
            return this
        }

        fun build(): CacheComponent {
            return DaggerCacheComponent(checkNotNull(cacheModule) { "${CacheModule::class.java.canonicalName} must be set" })
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
