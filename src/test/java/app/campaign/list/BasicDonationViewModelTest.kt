/*
 * Drives BasicDonationViewModel through a real GetCampaignsInteractor over a fake
 * CampaignRepository, recording every HomeCampaignFilter it receives. Since the repository always
 * returns an empty list, each reload ends in the error display state.
 */
package app.campaign.list

import android.os.Looper
import analytics4.EventSink
import app.analytics.events.TrackEnterScreen
import app.campaign.repository.CampaignRepository
import app.common.resource.StringResources
import app.network.result.ApiState
import campaign.interactor.GetCampaignsInteractor
import filter.HomeCampaignFilter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.fake

// Choosing a sort or a filter reloads the explore list with every choice made so far; a reply
// with no campaigns offers the way home instead of a retry.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BasicDonationViewModelTest {
    /**
     * Holds the filter of each getHomeCampaigns call, in order.
     */
    private val requests = mutableListOf<HomeCampaignFilter>()

    private val viewModel = BasicDonationViewModel(
        GetCampaignsInteractor(fake<CampaignRepository> { name, args ->
            if (name == "getHomeCampaigns") requests += args[0] as HomeCampaignFilter
            // Every reply succeeds but has no campaigns, which the view model turns into an error
            // with a back-to-home button.
            ApiState.SuccessState.DataState(emptyList<Any>())
        }),
        TrackEnterScreen(fake<EventSink> { _, _ -> null }),
        fake<StringResources> { _, args -> "text-${args.firstOrNull()}" },
    )

    @Test
    fun aChosenSortKeepsTheChosenFiltersAndAnEmptyReplyLeadsHome() {
        // The chosen filter values reach the request joined by commas, as "verified,org".
        viewModel.handleIntent(
            BasicDonationViewModel.Intent.FilterOptionSelected(listOf("verified", "org"), listOf("Terverifikasi", "Organisasi"))
        )
        // The looper is idled after each intent so that its reload request is recorded before the
        // next intent.
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.handleIntent(BasicDonationViewModel.Intent.SortOptionSelected("newest", "Terbaru", false))
        shadowOf(Looper.getMainLooper()).idle()

        // The first reload has no sort yet; the second one keeps the filter and adds "newest".
        assertEquals(listOf(null to "verified,org", "newest" to "verified,org"), requests.map { it.sort to it.orgStatus })
        val error = viewModel.state.displayState as BasicDonationViewModel.DisplayState.Error
        assertEquals(BasicDonationViewModel.DisplayState.Error.ButtonAction.BACK_TO_HOME, error.buttonAction)
    }
}
