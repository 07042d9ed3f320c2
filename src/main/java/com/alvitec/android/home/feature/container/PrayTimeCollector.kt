/*
 * Stores every emitted Islamic header as the home state's location. When the header carries pray
 * times and entryFrom is PRAY_LOCATION, it also sends a location-updated tracker action.
 */
package com.alvitec.android.home.feature.container

import entry.EntryFrom
import app.home.action.SectionAction
import islamic.location.IslamicLocationListener
import kotlinx.coroutines.flow.FlowCollector
import prayer.IslamicHeader
import prayer.IslamicHeaderWithPrayTime

class PrayTimeCollector(
	private val viewModel: HomeViewModel
) : FlowCollector<IslamicHeader> {
	override suspend fun emit(value: IslamicHeader) {
		viewModel.setState(SetResult(value))
		if (value is IslamicHeaderWithPrayTime &&
			viewModel.state.entryFrom == EntryFrom.PRAY_LOCATION
		) {
			viewModel.sendAction(
				SectionAction.SendLocationTracker(
					IslamicLocationListener.IslamicLocationEvent.LocationIslamicUpdated(
						value.currentLocation
					)
				)
			)
			// Resetting entryFrom to HOME stops later headers from sending the tracker action
			// again.
			viewModel.setState(SetHomeTab)
		}
	}
}
