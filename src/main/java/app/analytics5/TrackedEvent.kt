/*
 * Lists the zakat-screen events DualAnalyticsTracker handles, and only entering a screen carries
 * data.
 */
package app.analytics5

sealed class TrackedEvent {
    data class EnterScreen(val activityName: String) : TrackedEvent()
    data object SearchBarClicked : TrackedEvent()
    data object DistributeClicked : TrackedEvent()
    data object CalculatorClicked : TrackedEvent()
}
