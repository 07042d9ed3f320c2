/*
 * Renders CampaignScreen in a real activity and drives a real EvsaZaPOFViewModel through taps on
 * semantic nodes. A fake repository answers each method from a queue and records every call, so
 * the test can check both what is shown and exactly which pages were asked for. The view model's
 * state LiveData feeds the screen, and the screen sends its intents back through handleIntent.
 * After each step the rule settles the frames before anything is read.
 */
package com.alvitec.android.evsaza.pof

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.common.resource.StringResources
import app.donation2.EvsaZaCampaign
import app.donation2.EvsaZaCampaignCategory
import app.network.result.ApiState
import app.zenlavio.ZenlavioType
import evsaza.repository.ScheduleRepository
import evsaza.usecase.GetScheduleCountUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.DrivenRecomposer
import testsupport.clickOn
import testsupport.fake
import testsupport.semanticsNodes
import testsupport.texts
import theme.AppTheme
import usecase.GetAutoDonationCampaignsUseCase

// The auto-donation campaign picker lists the first category's campaigns and loads the next page
// when its load-more row shows; tapping a campaign opens it at its position, and choosing another
// category in the category sheet loads that category's list.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w400dp-h1600dp")
class CampaignScreenTest {
    // Composes on its own Recomposer, whose frames settle() drives (see DrivenRecomposer).
    @get:Rule
    val frames = DrivenRecomposer()

    /**
     * Each entry is the method name followed by its arguments, leaving out the last one, for
     * example "fetchDonations(4,p2)".
     */
    private val calls = mutableListOf<String>()

    private fun campaign(id: String) = EvsaZaCampaign(id, "Campaign $id", "", ZenlavioType.ORGANIZATION, "Org", true, 3, 1000L, "Rp1.000", 0.5f, false)

    @Test
    fun loadsMoreOpensTheTappedCampaignAndLoadsTheChosenCategory() {
        // Each call removes and returns the head of its method's queue. fetchDonations gives page
        // a with cursor "p2", then page b with an empty cursor, then m for the second category. An
        // unlisted name makes getValue throw, and a fourth fetchDonations call makes removeAt(0)
        // throw.
        val answers = mutableMapOf(
            "fetchCategories" to mutableListOf<Any?>(ApiState.SuccessState.DataState(listOf(EvsaZaCampaignCategory(4, "Yatim", "yatim", ""), EvsaZaCampaignCategory(9, "Masjid", "masjid", "")))),
            "fetchDonations" to mutableListOf<Any?>(
                ApiState.SuccessState.DataState(listOf(campaign("a")), next = "p2"),
                ApiState.SuccessState.DataState(listOf(campaign("b")), next = ""),
                ApiState.SuccessState.DataState(listOf(campaign("m")), next = ""),
            ),
        )
        val repository = fake<ScheduleRepository> { name, args ->
            calls += name + args.dropLast(1).joinToString(",", "(", ")")
            answers.getValue(name).removeAt(0)
        }
        // Every string resource resolves to "Kategori".
        val resources = fake<StringResources> { _, _ -> "Kategori" }
        val viewModel = EvsaZaPOFViewModel(GetScheduleCountUseCase(repository), GetAutoDonationCampaignsUseCase(repository), resources)

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Composing on the rule's recomposer means nothing redraws until frames.settle runs.
        activity.setContent(frames.recomposer) { AppTheme { CampaignScreen(viewModel.stateLiveData, viewModel::handleIntent) } }
        // The intent is sent before any frame has settled, so the first settle draws the loaded
        // list.
        viewModel.handleIntent(EvsaZaPOFViewModel.Intent.OnViewCreated)
        frames.settle()
        assertTrue(texts(activity).toString(), "Campaign a" in texts(activity))
        assertTrue("Yatim" in texts(activity))
        // The load-more row, once shown, asked for the next page exactly once.
        assertEquals(listOf("fetchCategories()", "fetchDonations(4,null)", "fetchDonations(4,p2)"), calls)
        assertTrue("Campaign b" in texts(activity))

        click(activity, "Campaign b")
        val effect = viewModel.effects.value!!.takeOnce() as EvsaZaPOFViewModel.Effect.GoToCampaign
        assertEquals("b", effect.campaignParam.campaignId)
        // Campaign b is the second item listed, and the order it carries is 2.
        assertEquals(2, effect.campaignParam.order)

        // Tapping the selected category's name opens the category sheet.
        click(activity, "Yatim")
        assertTrue(viewModel.state.bottomSheets is SheetContent.SelectCategorySheet)
        click(activity, "Masjid")
        assertEquals("fetchDonations(9,null)", calls.last())
        // Switching category adds a single call, with no cursor, bringing the total to four.
        assertEquals(4, calls.size)
        assertEquals(SheetContent.HiddenSheet, viewModel.state.bottomSheets)
        assertTrue("Campaign m" in texts(activity))
    }

    /**
     * Collects the texts of the activity's current semantic nodes.
     */
    private fun texts(activity: ComponentActivity) = texts(semanticsNodes(activity))

    /** Clicks the smallest clickable node holding [text]. */
    private fun click(activity: ComponentActivity, text: String) {
        clickOn(semanticsNodes(activity), text)
        // Settles frames so the click's effects are drawn before the next check.
        frames.settle()
    }
}
