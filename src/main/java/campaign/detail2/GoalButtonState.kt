/*
 * The goal button either has no target or shows a label and amount.
 */
package campaign.detail2

sealed interface GoalButtonState {
    data object OpenGoal : GoalButtonState
    data class WithTarget(val label: String, val amount: String) : GoalButtonState
}
