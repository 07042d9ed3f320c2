/*
 * Either Failed, which carries no data, or Success, which wraps a RewardPaStatus value.
 */
package app.home

sealed interface RewardPaResult {
  data object Failed : RewardPaResult
  data class Success(val rewardPaStatus: RewardPaStatus) : RewardPaResult
}
