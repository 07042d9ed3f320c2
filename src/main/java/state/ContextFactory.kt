package state

import android.content.Context
import app.injection.RemoteConfigHolder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Provider
import remoteconfig.FirebaseRemoteConfigProvider

/**
 * Supplies the RemoteConfigHolder that the campaign config use cases read, over the Firebase remote
 * config. The Context may be missing: the holder does not need it. id is the binding id that
 * CampaignComponent passes.
 */
class ContextFactory(
    private val contextProvider: Provider<Context?>,
    val id: Int
) : dagger.internal.Provider<RemoteConfigHolder> {
    override fun get(): RemoteConfigHolder =
        RemoteConfigHolder(FirebaseRemoteConfigProvider(FirebaseRemoteConfig.getInstance()))
}
