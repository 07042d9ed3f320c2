/*
 * Fetches the RewardPa status, sets the refreshing flag from it, then reports the connection state
 * read afterwards as ConnectedResult or DisconnectedResult; the Boolean parameter is never read.
 */
package home.reward

import app.common.usecase.SuspendInvoker
import app.home.ConnectedResult
import app.home.DisconnectedResult
import app.home.HomeDataResult
import app.home.RewardPaResult
import app.home.repository.HomeRepository

class UpdateHomeDataUseCase(
    private val repository: HomeRepository,
    private val homeDataProperties: HomeDataProperties
) : SuspendInvoker<Boolean, HomeDataResult>() {
    override suspend fun execute(params: Boolean?) = updateHomeData()

    suspend fun updateHomeData() = repository.getRewardPaStatus().let { resultRewardPaPair ->
        homeDataProperties.repository.setRefreshing(
            resultRewardPaPair is RewardPaResult.Success && resultRewardPaPair.rewardPaStatus.value == true
        )
        if (homeDataProperties.repository.isConnected()) ConnectedResult
        else DisconnectedResult
    }
}
