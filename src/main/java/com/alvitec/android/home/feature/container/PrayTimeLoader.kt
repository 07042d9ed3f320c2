/*
 * Feeds every header from the pray time use case into PrayTimeCollector.
 */
package com.alvitec.android.home.feature.container

class PrayTimeLoader(
	private val viewModel: HomeViewModel
) {
	suspend fun load() {
		viewModel.prayTimeUseCase
			.executeSuspend(null)
			.collect(
				PrayTimeCollector(viewModel)
			)
	}
}
