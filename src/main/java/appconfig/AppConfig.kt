package appconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.crashlytics.FirebaseCrashlytics

/** The app's remote settings and its error log, for the view models that read them. */
interface AppConfig {
    fun getRemoteConfig(): FirebaseRemoteConfig

    fun getLogger(): FirebaseCrashlytics
}

/** The [AppConfig] of the running app: Firebase's remote config and the app's error log. */
class AppConfigImpl : AppConfig {
    override fun getRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    override fun getLogger(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
}
