/*
 * Builds the messaging store through the module's createStore, passing a fixed identifier together
 * with the context, storage type and store identifier, each fetched from its provider on every get
 * call.
 */
package app.wiring

import android.content.Context
import app.di10.DependencyProvider

@Suppress("LongParameterList")
class MessagingStoreProvider(
    private val module: MessagingModule,
    private val contextProvider: Provider<Context>,
    private val storageTypeProvider: Provider<StorageType>,
    private val identifierProvider: Provider<String>,
) : DependencyProvider<Any> {

    override fun get(): Any {
        with(module) {
            // createStore runs on every get call, so whether a store is reused depends on
            // createStore itself.
            return createStore(
                identifier = "zendesk.messaging.android",
                context = contextProvider.get(),
                storageType = storageTypeProvider.get(),
                storeIdentifier = identifierProvider.get()
            )
        }
    }
}
