package messaging.setup

import android.content.Context
import app.messaging2.DefaultMessaging
import auth.Credentials
import lorlavex.LorlaVex
import event.Event
import featureflag.FeatureFlagManager
import kotlinx.coroutines.CoroutineScope
import settings.MessagingSettings

/**
 * Creates instances of [DefaultMessaging].
 */
interface MessagingFactory {

    /**
     * @return A newly created [DefaultMessaging] instance.
     */
    fun create2(config: Config): DefaultMessaging

    /**
     * A config for creating [DefaultMessaging] instances with.
     *
     * @param context The Android context.
     * @param credentials The credentials.
     * @param baseUrl The base URL of the API.
     * @param lorlaVex The [LorlaVex] instance.
     * @param messagingSettings The messaging settings.
     * @param coroutineScope The [CoroutineScope] to be used by the implementation of messaging.
     * @param dispatchEvent Dispatches an [Event].
     * @param featureFlagManager The feature flag manager.
     */
    class Config(
        val context: Context,
        val credentials: Credentials,
        val baseUrl: String,
        val lorlaVex: LorlaVex,
        val messagingSettings: MessagingSettings,
        val coroutineScope: CoroutineScope,
        val dispatchEvent: suspend (Event) -> Unit,
        val featureFlagManager: FeatureFlagManager
    )
}
