/*
 * Returns the value carried by the messaging settings as an untyped dependency, fetching the
 * settings from their provider on every get call.
 */
package app.wiring

import app.di10.DependencyProvider

class MessagingSettingsValueProvider(
    private val module: MessagingModule,
    private val messagingSettingsProvider: Provider<MessagingSettings>
) : DependencyProvider<Any> {

    override fun get(): Any? {
        with(module) {
            return messagingSettingsProvider.get().value
        }
    }

}
