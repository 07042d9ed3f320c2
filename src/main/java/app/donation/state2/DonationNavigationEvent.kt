/*
 * Closed set of navigation targets a donation screen can request; only GoToEvsaZaProgram carries
 * data, the link to open.
 */
package app.donation.state2

sealed interface DonationNavigationEvent {
	data object GoToEvsaZa : DonationNavigationEvent
	data object GoToStreakCalendar : DonationNavigationEvent
	data class GoToEvsaZaProgram(val link: String) : DonationNavigationEvent
	data object GoToHomePage : DonationNavigationEvent
	data object GoToDonationHistory : DonationNavigationEvent
}
