package di.providers2

import app.conversation.screen.MessageLogLabelProvider
import app.conversation.screen.MessageTimeFormatters
import app.conversation.screen.TimestampLabelFormatter
import app.di10.DependencyProvider
import scope.ProviderScope

/**
 * Dependency provider object that provides the [TimestampLabelFormatter] for the message log.
 */
internal object MessageLogModule : DependencyProvider {

    /**
     * @param messageLogLabelProvider Instance of [MessageLogLabelProvider].
     * @param messageLogTimestampFormatter Instance of [MessageTimeFormatters].
     */
    @JvmStatic
    fun ProviderScope.provideMessageLogRenderer(
        messageLogLabelProvider: MessageLogLabelProvider,
        messageLogTimestampFormatter: MessageTimeFormatters
    ) = TimestampLabelFormatter(messageLogLabelProvider, messageLogTimestampFormatter)
}
