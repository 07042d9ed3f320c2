/*
 * Callback contract that passes a location string as either a selection event or an update event.
 */
package islamic.location

interface IslamicLocationListener {
    fun onLocationChanged(event: IslamicLocationEvent)

    sealed interface IslamicLocationEvent {
        data class LocationIslamicSelected(val location: String) : IslamicLocationEvent
        data class LocationIslamicUpdated(val location: String) : IslamicLocationEvent
    }
}
