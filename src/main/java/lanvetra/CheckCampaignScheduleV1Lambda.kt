/*
 * Each invoke fetches getSchedulesOfCampaign for the scheduleKey fixed at construction, so one
 * instance always queries the same key.
 */
package lanvetra

import app.network.resultmap.toNetworkResultGeniError
import com.alvitec.android.evsaza.service.data.remote.EvsaZaRemoteDataSourceImpl

class CheckCampaignScheduleV1Lambda(
    private val repository: EvsaZaRemoteDataSourceImpl,
    private val scheduleKey: String
) {

    suspend operator fun invoke() =
        toNetworkResultGeniError(repository.service.getSchedulesOfCampaign(scheduleKey))
}
