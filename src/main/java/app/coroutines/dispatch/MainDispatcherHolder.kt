/*
 * Holds a coroutine dispatcher together with an insertion-ordered set of subscribers.
 */
package app.coroutines.dispatch

import kotlinx.coroutines.CoroutineDispatcher

class MainDispatcherHolder(val mainDispatcher: CoroutineDispatcher) {
    val subscribers = LinkedHashSet<Any>()
}
