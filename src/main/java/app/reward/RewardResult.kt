package app.reward

import app.insurance2.RewardPaSJ

/**
 * Either Failed with no data, or Success carrying the loaded RewardPaSJ.
 */
sealed interface RewardResult {
    data object Failed : RewardResult

    data class Success(
        val rewardPaSJ: RewardPaSJ
    ) : RewardResult
}
