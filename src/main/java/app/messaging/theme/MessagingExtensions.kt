/*
 * Initializes the SDK with the config key and a factory, then turns the outcome into a result that
 * carries the messaging component directly. Failure is wrapped in an InitializationFailed error,
 * and success yields the initialized SDK's messaging. messagingWithDefaults supplies the Sdk
 * companion, the receiver Context and a new DefaultMessagingFactory.
 */
package app.messaging.theme

import android.content.Context
import api.Messaging
import messaging.setup.MessagingFactory
import core.MessagingConfig
import core.Sdk
import core.SdkResult
import errors.MessagingError
import factory.DefaultMessagingFactory
import app.messaging2.DefaultMessaging

/**
 * Returns null when the SDK's current messaging is not a DefaultMessaging.
 */
fun findActiveView(): DefaultMessaging? = Sdk.instance().messaging as? DefaultMessaging

suspend fun messaging(
    sdk: Sdk.Companion,
    context: Context,
    cConfig: MessagingConfig,
    factory: MessagingFactory,
): SdkResult<Messaging, Throwable> {

    val result = sdk.initialize(
        context,
        cConfig.key,
        factory,
    )

    return when (result) {
        is SdkResult.Failure -> {
            SdkResult.Failure(MessagingError.InitializationFailed(result.error))
        }

        is SdkResult.Success -> {
            SdkResult.Success(result.value.messaging)
        }
    }
}

suspend fun Context.messagingWithDefaults(
    config: MessagingConfig,
): SdkResult<Messaging, Throwable> = messaging(
    sdk = Sdk.Companion,
    context = this,
    cConfig = config,
    factory = DefaultMessagingFactory(),
)
