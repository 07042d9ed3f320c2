/*
 * Forwards each header to the downstream collector unless it is Loading, which is dropped, so
 * repeated polls never reset the header to Loading.
 */
package app.home.usecase

import kotlinx.coroutines.flow.FlowCollector
import prayer.IslamicHeader

open class PrayTimeFilterCollector(private val downstream: FlowCollector<IslamicHeader>) :
  FlowCollector<IslamicHeader> {
  override suspend fun emit(value: IslamicHeader) {
    if (value !is IslamicHeader.Loading) {
      downstream.emit(value)
    }
  }
}
