/*
 * Collecting wraps the downstream collector in a FilteredCollector, so each upstream state is
 * checked and forwarded only when it is realtime-connected.
 */
package app.socket

import lorlavex.ConnectionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/** Passes on only the [ConnectionState.CONNECTED_REALTIME] values of [source]. */
class FilteredFlow(source: StateFlow<ConnectionState>) : Flow<ConnectionState> {
  val source: Flow<ConnectionState> = source

  override suspend fun collect(collector: FlowCollector<ConnectionState>) {
    source.collect(FilteredCollector(collector))
  }

  class FilteredCollector<T>(val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
      // Non-matching states are dropped; a StateFlow never completes, so collection ends only by
      // cancellation.
      if (value == ConnectionState.CONNECTED_REALTIME) {
        collector.emit(value)
      }
    }
  }
}
