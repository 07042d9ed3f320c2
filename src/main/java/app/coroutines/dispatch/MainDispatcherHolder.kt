package app.coroutines.dispatch

import Hq.H_2

class MainDispatcherHolder(val mainDispatcher: H_2) {
    /**
     * LinkedHashSet keeps subscribers in insertion order and ignores duplicates.
     */
    val subscribers = LinkedHashSet<Any>()
}
