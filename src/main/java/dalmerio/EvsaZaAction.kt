/*
 * Lists the commands the screen can emit as a closed set. Some of them carry the URL, deeplink or
 * id they target.
 */
package dalmerio

sealed interface EvsaZaAction {
    data object GoToEvsaZa : EvsaZaAction
    data object GoToOtherCampaign : EvsaZaAction
    data object OpenAppLinkNativeDisplay : EvsaZaAction
    /**
     * Noop is a plain class rather than a data object, so each Noop instance is a distinct,
     * unequal value.
     */
    class Noop : EvsaZaAction
    data object GoToStreakCalendar : EvsaZaAction
    data object BackPress : EvsaZaAction
    data class OpenCustomTab(val url: String) : EvsaZaAction
    data class OpenDeeplink(val url: String) : EvsaZaAction
    data class GoToEvsaZaProgram(val deeplink: String) : EvsaZaAction
    data class BackToCampaignDetail(val campaignId: Long) : EvsaZaAction
    data class GoToPaymentStatus(val donationId: Long) : EvsaZaAction
}
