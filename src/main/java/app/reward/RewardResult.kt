package app.reward

import app.insurance2.RewardPageState

/**
 * Either Failed with no data, or Success carrying the loaded RewardPageState.
 */
sealed interface RewardResult {
    data object Failed : RewardResult

    data class Success(
        val rewardPaSJ: RewardPageState
    ) : RewardResult
}
