/*
 * Runs getRewardPaSJ. Only a Success whose reward value is false goes on to getRewardPaStatus, and
 * any other result sets the home data state to false.
 */
package app.main

import app.reward.RewardResult
import com.alvitec.android.ui.main.MainViewModel

private suspend fun rewardPaStatusCoroutine(viewModel: MainViewModel) {
        val status = viewModel.getRewardPaSJ.executeSuspend(null)
        if(status is RewardResult.Success && status.reward.value == false) {
            viewModel.getRewardPaStatus.executeSuspend(null)
        } else {
            viewModel.homeDataProperties.state.setValue(false)
        }
    }
