package app.home.usecase

import app.clock2.TimeProvider
import app.common.usecase.SuspendInvoker
import app.quran.repository.PrayLocationRepository
import islamic.domain.display.PrayTimeRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import prayer.IslamicHeader

/**
 * The Islamic corner's prayer header: the day's next prayer at the current location, polled until
 * the collector stops (see [IslamicLandingPrayTimeBuild]).
 */
class IslamicCornerCardProvider(
    val timeProvider: TimeProvider,
    val prayTimeRepository: PrayLocationRepository,
    val getDisplayPrayTime: PrayTimeRequest,
) : SuspendInvoker<Unit, Flow<IslamicHeader>>() {

    override suspend fun execute(params: Unit?): Flow<IslamicHeader> =
        channelFlow { IslamicLandingPrayTimeBuild(this@IslamicCornerCardProvider)(this) }
}
