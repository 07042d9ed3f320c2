package di.providers2

import app.conversation.screen.MessageTimeFormatters
import app.di10.DependencyProvider
import m.f_2
import scope.ProviderScope

/**
 * Dependency provider object that provides the [MessageTimeFormatters] for the message log.
 */
internal object MessageLogTimestampModule : DependencyProvider {

    /**
     * @param activity The activity instance.
     */
    @JvmStatic
    fun ProviderScope.provideMessageLogTimestampFormatter(
        activity: f_2
    ) = MessageTimeFormatters(activity)
}
