package di.providers2

import app.conversation.screen.MessageLogLabelProvider
import app.di10.DependencyProvider
import m.f_2
import scope.ProviderScope

/**
 * Dependency provider object that provides the [MessageLogLabelProvider] for the message log.
 */
internal object MessageLogLabelModule : DependencyProvider {

    /**
     * @param activity The activity instance.
     */
    @JvmStatic
    fun ProviderScope.provideMessageLogLabelProvider(
        activity: f_2
    ) = MessageLogLabelProvider(activity)
}
