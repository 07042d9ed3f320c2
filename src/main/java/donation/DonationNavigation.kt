/*
 * Models one-shot navigation and UI events for the donation screens as a sealed hierarchy, so a
 * when over it must cover every case. Events without payload are data objects, and those carrying
 * ids or text are data classes.
 */
package donation

import app.home.HomeSeeAllSource
import com.alvitec.android.campaign.api.model.CampaignDetailIntentParam

sealed class DonationNavigation {
    data object GoToExplore : DonationNavigation()
    data object ShowDeleteMimezoDialog : DonationNavigation()
    data object GoToDonationHistoryList : DonationNavigation()
    data object GoToEvsaZa : DonationNavigation()
    data object GoToTorteVex : DonationNavigation()
    data object GoToDonatedCategory : DonationNavigation()
    data object GoToDonationStreakCalendar : DonationNavigation()
    data object GoToAddEvsaZa : DonationNavigation()
    /**
     * The message is carried as ready text, not a resource id.
     */
    data class ShowToast(val message: String) : DonationNavigation()
    /**
     * Carries the id, name and dua text needed to build the share content.
     */
    data class MimezoShare(
        val id: Int,
        val fullName: String,
        val dua: String
    ) : DonationNavigation()

    /**
     * Callers opening this from the donation mimezo section can omit the source argument.
     */
    data class GoToMyMimezo(
        val myMimezoFrom: HomeSeeAllSource = HomeSeeAllSource.MY_DONATION_MIMEZO_SECTION
    ) : DonationNavigation()
    data class GoToCampaignCategory(val categoryId: Int) : DonationNavigation()
    data class GoToCampaignDetail(
        val param: CampaignDetailIntentParam.DonationStatus
    ) : DonationNavigation()
    /**
     * Both the donation id and the index travel together to the status screen.
     */
    data class GoToDonationStatus(
        val donationId: String,
        val index: Int
    ) : DonationNavigation()
}
