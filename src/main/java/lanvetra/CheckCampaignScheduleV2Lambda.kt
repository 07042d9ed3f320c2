/*
 * Each invoke fetches getCampaignSchedule for the scheduleKey fixed at construction, so one
 * instance always queries the same key.
 */
package lanvetra

import app.network.resultmap.toNetworkResultGeniError
import com.alvitec.android.evsaza.service.data.remote.EvsaZaRemoteDataSourceImpl

class CheckCampaignScheduleV2Lambda(
    private val repository: EvsaZaRemoteDataSourceImpl,
    private val scheduleKey: String
) {

    suspend operator fun invoke() =
        toNetworkResultGeniError(repository.service.getCampaignSchedule(scheduleKey))
}
