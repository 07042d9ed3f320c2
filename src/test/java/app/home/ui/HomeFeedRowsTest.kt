/*
 * Composes home feed rows through a render helper that records every FeedAction a row sends. Texts
 * are then read from the semantics nodes, and nodes are clicked to check which action goes out.
 * The tests cover the campaign section, the sort/filter header, the category grid, and the
 * favorite category chips with their retry.
 */
package app.home.ui

import android.app.Application
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.semantics.SemanticsNode
import app.campaign.card.CampaignDisplay
import app.campaign.model2.Category2
import app.doa.CategoryCampaignItemViewModel
import app.doa.CategoryFavoriteItemViewModel
import app.doa.CampaignItemViewModel
import app.doa.CampaignSortFilterItemViewModel
import app.doa.FeedAction
import app.zenlavio.ZenlavioType
import com.alvitec.commonmodel.CampaignType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.allNodes
import testsupport.click
import testsupport.clickOn
import testsupport.composedNodes
import testsupport.isClickable
import testsupport.texts

// Home feed rows: the campaign section sends the tapped card with its position and shows at most
// five cards, with "see more" only when some were cut; the sort/filter header sends each bar's
// own queries.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w1600dp-h4000dp")
class HomeFeedRowsTest {
    /**
     * Card i is titled "Galang i" with id "ci". featured is set per call, and the next flag is
     * true only for card 0.
     */
    private fun campaign(i: Int, featured: Boolean = false) = CampaignDisplay(
        "c$i", "Galang $i", "", 3, "Rp1.000", CampaignType.REGULAR, ZenlavioType.UNKNOWN, "Zen", false,
        10, 0.1f, featured, i == 0, "Rp0", false, null,
    )

    @Test
    fun campaignSectionSendsTappedCardAndPositionAndCutsAfterFive() {
        // Renders the section inside a LazyColumn item, as the feed list does.
        val events = render { onEvent -> LazyColumn { item {
            CampaignItemContent(
                CampaignItemViewModel("s1", "Pilihan", "Sub", CampaignItemViewModel.DisplayState.Content((0..6).map { campaign(it, featured = it == 1) }, "https://x/more")),
                onEvent,
            )
        } } }
        val (nodes, sent) = events
        val texts = texts(nodes)
        // The texts are the failure message, so the assertion prints everything that was composed.
        assertTrue(texts.toString(), texts.containsAll((0..4).map { "Galang $it" }))
        assertFalse(texts.toString(), texts.contains("Galang 5"))
        clickOn(nodes, "Galang 1")
        // Campaign 1 was built featured, so its click carries FEATURED along with position 1 and
        // the section title.
        assertEquals(FeedAction.OnCampaignClick("c1", "Pilihan", 1, HomeCampaignType.FEATURED), sent.last())
        clickOn(nodes, "Galang 3")
        // Campaign 3 is not featured, so it reports DEFAULT at position 3.
        assertEquals(FeedAction.OnCampaignClick("c3", "Pilihan", 3, HomeCampaignType.DEFAULT), sent.last())
        clickOn(nodes, "Lihat semua")
        // See more sends the section title, the more URL given in Content, and CAMPAIGN as the
        // section type.
        assertEquals(FeedAction.OnMoreCampaignClick("Pilihan", "https://x/more", "Pilihan", SectionType.CAMPAIGN), sent.last())
    }

    @Test
    fun fiveOrFewerCampaignsShowNoSeeMore() {
        val (nodes, _) = render {
            // Exactly five campaigns means nothing is cut, so there is no see-more link.
            CampaignItemContent(CampaignItemViewModel("s1", "Pilihan", "", CampaignItemViewModel.DisplayState.Content((0..4).map { campaign(it) }, "u")), it)
        }
        assertFalse(texts(nodes).contains("Lihat semua"))
    }

    @Test
    fun sortFilterHeaderSendsEachBarsOwnQueries() {
        // The fourth and fifth strings are the filter and sort queries; each bar must send its
        // own.
        val header = CampaignSortFilterItemViewModel(
            "h", "Semua", "", "/campaigns", "category=2", "sort=newest",
            CampaignSortFilterItemViewModel.CampaignDisplayState.Empty, CampaignSortFilterItemViewModel.LoadMoreState.Hide,
        )
        val (nodes, sent) = render { onEvent -> LazyColumn { item { StickyHeaderItem(header, onEvent) } } }
        clickOn(nodes, "Urutkan")
        assertEquals(FeedAction.OnSortClick("sort=newest"), sent.last())
        clickOn(nodes, "Filter")
        assertEquals(FeedAction.OnFilterClick("category=2"), sent.last())
    }

    @Test
    fun categoryGridSendsTheTappedCategoryAndShowsTwoRows() {
        // Ten categories, with ids id1 to id10.
        val categories = (1..10).map { Category2("id$it", "Kategori $it", "", "", "", false, "", Category2.CategoryV2Type.CATEGORY) }
        val item = CategoryCampaignItemViewModel("cat", "Kategori", "", CategoryCampaignItemViewModel.CategoryDisplayState.Content(categories))
        val (nodes, sent) = render { onEvent -> LazyColumn { item { CategoryCampaignItemContent(item, onEvent) } } }
        // Only the first eight are shown, in order; categories 9 and 10 are left out.
        assertEquals((1..8).map { "Kategori $it" }, texts(nodes).filter { it.startsWith("Kategori ") })

        clickOn(nodes, "Kategori 3")
        // single() also proves that the tap sent exactly one action.
        assertEquals(FeedAction.OnCampaignCategoryClick("id3", "Kategori 3"), sent.single())
    }

    @Test
    fun favoriteCategoryChipsSendTheirCategoryTheOtherChipOpensTheListAndRetryResendsTheSelection() {
        fun cat(id: String, type: Category2.CategoryV2Type) = Category2(id, "Kat $id", "", "", "", true, "", type)
        // Three chips, an Error state for the campaigns below them, and 2 as the selected index,
        // which retry resends.
        val favorite = CategoryFavoriteItemViewModel(
            "fav", "Favorit", "",
            CategoryFavoriteItemViewModel.FavoriteDisplayState.Content(
                listOf(cat("A", Category2.CategoryV2Type.CATEGORY), cat("B", Category2.CategoryV2Type.OTHER), cat("C", Category2.CategoryV2Type.CATEGORY)),
                CampaignItemViewModel.DisplayState.Error,
                2,
            ),
        )
        val (nodes, sent) = render { onEvent -> LazyColumn { item { CategoryFavoriteItemContent(favorite, onEvent) } } }
        clickOn(nodes, "Kat A")
        // Chip A, at index 0, sends its section id, index and name.
        assertEquals(listOf<FeedAction>(FeedAction.OnFavoriteCategoryClick("fav", 0, "Kat A")), sent)
        clickOn(nodes, "Kat B")
        // Chip B has the OTHER type, so it opens the category list instead of selecting itself.
        assertEquals(FeedAction.OnMoreCategoryClick, sent.last())

        // The retry is the only clickable node whose subtree holds no chip text. Tapping it
        // resends the selection at index 2, which is chip C.
        click(nodes.single { node -> isClickable(node) && texts(allNodes(node)).none { it.startsWith("Kat ") } })
        assertEquals(FeedAction.OnFavoriteCategoryClick("fav", 2, "Kat C"), sent.last())
    }

    /**
     * Composes the content with a callback that appends to a list, and returns the composed nodes
     * together with that list.
     */
    private fun render(content: @Composable ((FeedAction) -> Unit) -> Unit): Pair<List<SemanticsNode>, MutableList<FeedAction>> {
        val sent = mutableListOf<FeedAction>()
        return composedNodes { content { sent += it } } to sent
    }
}
