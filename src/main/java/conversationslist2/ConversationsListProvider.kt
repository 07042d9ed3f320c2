/*
 * Builds the conversations list on demand: each get call resolves the context, storage type and
 * messaging settings providers and passes them, with a fixed namespace string and the settings'
 * integration id, to ConversationsListFactory.create.
 */
package conversationslist2

import android.content.Context
import app.di10.DependencyProvider
import javax.inject.Provider
import settings.MessagingSettings
import storage.ConversationsListFactory
import storage.StorageType

class ConversationsListProvider(
    val module: ConversationsListScreenModule,
    val context: Provider<Context>,
    storageType: DependencyProvider<StorageType>,
    val messagingSettings: Provider<MessagingSettings>,
) : DependencyProvider<Any> {
    /**
     * Stored as a Provider so get resolves it the same way as the other two dependencies.
     */
    val storageType: Provider<StorageType> = storageType

    override fun get(): Any {
        val context = this.context.get()
        val storageType = this.storageType.get()
        val messagingSettings = this.messagingSettings.get()
        // No result is cached in this class; every get call goes through the factory again.
        return ConversationsListFactory.create(
            "zendesk.messaging.android.internal.conversationslistscreen",
            context,
            storageType,
            messagingSettings.integrationId,
        )
    }
}
