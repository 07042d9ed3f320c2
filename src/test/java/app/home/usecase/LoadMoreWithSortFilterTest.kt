/*
 * Checks one load-more step of the home sort-filter campaign section, with a repository proxy that
 * records each URL asked for. The view model is built with real campaign loading and placeholder
 * objects for every other dependency. The test then collects the single update the request emits.
 * It checks the query the repository saw, the merged campaign list, and the section's filter, sort
 * and load-more state.
 */
package app.home.usecase

import android.app.Application
import android.net.Uri
import app.campaign.model2.HomeCampaign
import app.campaign.repository.CampaignRepository
import app.doa.CampaignSortFilterItemViewModel
import app.network.result.ApiState
import app.zenlavio.ZenlavioType
import campaign.interactor.GetCampaignByUrlInteractor
import com.alvitec.commonmodel.CampaignType
import filter.HomeCampaignFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

// The home's sort-filter campaign section: "load more" asks the section's endpoint for the page
// after the campaigns shown, with the chosen filter and sort, and appends that page.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoadMoreWithSortFilterTest {
    // The loaders of the other sections, which the load-more step never touches.
    private inline fun <reified T> unused(): T {
        // An interface gets a proxy whose every method returns null.
        if (T::class.java.isInterface) {
            return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T
        }
        // A class gets an instance from Unsafe.allocateInstance, which runs no constructor, so its
        // fields keep their default values.
        val unsafeClass = Class.forName("sun.misc.Unsafe")
        val unsafe = unsafeClass.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        return unsafeClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, T::class.java) as T
    }

    /**
     * Only the id varies between campaigns. It is used for the first two arguments and inside the
     * title and short link.
     */
    private fun campaign(id: Int) = HomeCampaign(
        id, id, 0, "Campaign $id", 0L, "", 10, "Rp1.000", "Org", ZenlavioType.ORGANIZATION, CampaignType.REGULAR,
        "", true, "Kemanusiaan", false, false, false, 1_000_000L, 10, "short-$id", 0, "Rp900.000", emptyList(),
    )

    @Test
    fun loadMoreAsksForTheNextPageWithTheFilterAndAppendsIt() = runBlocking {
        val urls = mutableListOf<String>()
        // Every getHomeCampaignByUrl call records its first argument and answers with a
        // one-campaign page (id 3). Any other repository method returns null.
        val repository = Proxy.newProxyInstance(
            CampaignRepository::class.java.classLoader, arrayOf(CampaignRepository::class.java),
        ) { _, method, args ->
            if (method.name == "getHomeCampaignByUrl") {
                urls += args[0] as String
                ApiState.SuccessState.DataState(listOf(campaign(3)))
            } else {
                null
            }
        } as CampaignRepository
        // Unconfined runs the work on the calling thread, inside runBlocking, so the update is
        // ready once toList returns.
        val sections = HomeSectionsViewModel(
            Dispatchers.Unconfined, unused(), unused(), unused(), GetCampaignByUrlInteractor(repository),
            unused(), unused(), unused(), unused(), unused(),
        )
        // The stored URL says offset=0 and sort=old, while the filter says offset 2, org status
        // "verified" and sort "newest". The two campaigns already shown are passed in.
        val request = HomeSectionsViewModel.SectionRequest.LoadMoreWithSortFilter(
            "sort-filter", "Pilihan", "Terbaru", "https://api.example/campaigns?offset=0&sort=old",
            HomeCampaignFilter(offset = 2, orgStatus = "verified", sort = "newest"), listOf(campaign(1), campaign(2)),
        )

        // single() fails unless the flow emits exactly one update. The cast fails unless that
        // update is the sort-filter section kind.
        val update = sections.execute(request).toList().single() as HomeSectionsViewModel.HomeUpdate.UpdateCampaignSortFilterSection

        // The filter's values replace the URL's own: offset 0 becomes 2, sort "old" becomes
        // "newest", and org_status is added. single() fails unless exactly one URL was asked for.
        val asked = Uri.parse(urls.single())
        assertEquals("2", asked.getQueryParameter("offset"))
        assertEquals("verified", asked.getQueryParameter("org_status"))
        assertEquals("newest", asked.getQueryParameter("sort"))
        val section = update.displayItem
        val shown = (section.displayState as CampaignSortFilterItemViewModel.CampaignDisplayState.Content).campaigns
        // The fetched page is appended after the campaigns already shown: [1, 2] plus [3] gives
        // [1, 2, 3].
        assertEquals(listOf(1, 2, 3), shown.map { it.id })
        assertEquals(CampaignSortFilterItemViewModel.LoadMoreState.Show, section.loadMoreState)
        assertEquals("verified", section.filterQueries)
        assertEquals("newest", section.sortQueries)
    }
}
