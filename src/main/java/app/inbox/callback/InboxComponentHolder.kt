/*
 * Looks up the registered ContentProvider service once, on first access, then reuses it.
 */
package app.inbox.callback

import app.common.provider.ServiceRegistry

object InboxComponentHolder {

    val inboxApiComponent: Lazy<ContentProvider> = lazy {
        ServiceRegistry.findService(ContentProvider::class.java)?.get() as ContentProvider
    }
}
