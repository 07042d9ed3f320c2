/*
 * Supplies the core graph's single value, the app version, from the application context. The
 * builder also requires the remote config provider and the shared preferences, but only checks
 * them and then drops them. Only the context outlives build().
 */
package app.main.core.di

import android.content.Context
import android.content.SharedPreferences
import remoteconfig.FirebaseRemoteConfigProvider
import dagger.internal.Preconditions

/**
 * [CoreComponent] built from the instances the Application binds. All three are required; the
 * version is read from the package manager on each call.
 */
class DaggerCoreComponent private constructor(
    private val applicationContext: Context,
) : CoreComponent {

    /**
     * The value is not cached, so every call goes to the package manager. It queries the app's own
     * package with no extra flags.
     */
    override fun appVersion(): String =
        applicationContext.packageManager
            .getPackageInfo(applicationContext.packageName, 0)
            .versionName ?: ""

    class Builder internal constructor() {
        private var applicationContext: Context? = null
        private var remoteConfigProvider: FirebaseRemoteConfigProvider? = null
        private var sharedPreferences: SharedPreferences? = null

        fun applicationContext(applicationContext: Context): Builder {
            this.applicationContext = Preconditions.checkNotNull(applicationContext)
            return this
        }

        fun remoteConfigProvider(remoteConfigProvider: FirebaseRemoteConfigProvider): Builder {
            this.remoteConfigProvider = Preconditions.checkNotNull(remoteConfigProvider)
            return this
        }

        fun sharedPreferences(sharedPreferences: SharedPreferences): Builder {
            this.sharedPreferences = Preconditions.checkNotNull(sharedPreferences)
            return this
        }

        fun build(): CoreComponent {
            // The two checks that follow make build() fail early with an IllegalStateException
            // naming the missing type, even though those values are not kept.
            val context = checkNotNull(applicationContext) { "${Context::class.java.canonicalName} must be set" }
            checkNotNull(remoteConfigProvider) { "${FirebaseRemoteConfigProvider::class.java.canonicalName} must be set" }
            checkNotNull(sharedPreferences) { "${SharedPreferences::class.java.canonicalName} must be set" }
            return DaggerCoreComponent(context)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
