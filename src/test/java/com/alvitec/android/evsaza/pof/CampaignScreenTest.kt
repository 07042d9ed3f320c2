package com.alvitec.android.evsaza.pof

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.common.resource.StringResources
import app.donation2.EvsaZaCampaign
import app.donation2.EvsaZaCampaignCategory
import app.network.result.ApiState
import app.zenlavio.ZenlavioType
import evsaza.repository.ScheduleRepository
import evsaza.usecase.GetScheduleCountUseCase
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import theme.AppTheme
import usecase.GetAutoDonationCampaignsUseCase

// The auto-donation campaign picker lists the first category's campaigns and loads the next page
// when its load-more row shows; tapping a campaign opens it at its position, and choosing another
// category in the category sheet loads that category's list.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w400dp-h1600dp")
class CampaignScreenTest {
    // After the first Compose test of a JVM, the shared AndroidUiDispatcher (its choreographer reset by
    // Robolectric) may give this composition no frame and run none of its effects. So it runs on its
    // own Recomposer, over Dispatchers.Main and a frame clock that settle() drives.
    private val frames = BroadcastFrameClock()
    private val recomposeScope = CoroutineScope(Dispatchers.Main + frames + Job())
    private val recomposer = Recomposer(recomposeScope.coroutineContext)
    private var frameTime = 0L

    @Before
    fun startRecomposer() {
        recomposeScope.launch(start = CoroutineStart.UNDISPATCHED) { recomposer.runRecomposeAndApplyChanges() }
    }

    @After
    fun stopRecomposer() {
        recomposer.cancel()
        recomposeScope.cancel()
    }

    /** Runs the main looper and sends state changes and frames until nothing waits for a frame (at most ~3 s of frames). */
    private fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(200) {
            looper.idleFor(Duration.ofMillis(16))
            Snapshot.sendApplyNotifications()
            looper.idle()
            if (!frames.hasAwaiters) return
            frameTime += 16_000_000L
            frames.sendFrame(frameTime)
        }
    }

    private val calls = mutableListOf<String>()

    private fun campaign(id: String) = EvsaZaCampaign(id, "Campaign $id", "", ZenlavioType.ORGANIZATION, "Org", true, 3, 1000L, "Rp1.000", 0.5f, false)

    @Test
    fun loadsMoreOpensTheTappedCampaignAndLoadsTheChosenCategory() {
        val answers = mutableMapOf(
            "fetchCategories" to mutableListOf<Any?>(ApiState.SuccessState.DataState(listOf(EvsaZaCampaignCategory(4, "Yatim", "yatim", ""), EvsaZaCampaignCategory(9, "Masjid", "masjid", "")))),
            "fetchDonations" to mutableListOf<Any?>(
                ApiState.SuccessState.DataState(listOf(campaign("a")), next = "p2"),
                ApiState.SuccessState.DataState(listOf(campaign("b")), next = ""),
                ApiState.SuccessState.DataState(listOf(campaign("m")), next = ""),
            ),
        )
        val repository = Proxy.newProxyInstance(ScheduleRepository::class.java.classLoader, arrayOf(ScheduleRepository::class.java)) { _, method, args ->
            calls += method.name + args.orEmpty().dropLast(1).joinToString(",", "(", ")")
            answers.getValue(method.name).removeAt(0)
        } as ScheduleRepository
        val resources = Proxy.newProxyInstance(StringResources::class.java.classLoader, arrayOf(StringResources::class.java)) { _, _, _ -> "Kategori" } as StringResources
        val viewModel = EvsaZaPOFViewModel(GetScheduleCountUseCase(repository), GetAutoDonationCampaignsUseCase(repository), resources)

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(recomposer) { AppTheme { CampaignScreen(viewModel.stateLiveData, viewModel::handleIntent) } }
        viewModel.handleIntent(EvsaZaPOFViewModel.Intent.OnViewCreated)
        settle()
        assertTrue(texts(activity).toString(), "Campaign a" in texts(activity))
        assertTrue("Yatim" in texts(activity))
        // The load-more row, once shown, asked for the next page exactly once.
        assertEquals(listOf("fetchCategories()", "fetchDonations(4,null)", "fetchDonations(4,p2)"), calls)
        assertTrue("Campaign b" in texts(activity))

        click(activity, "Campaign b")
        val effect = viewModel.effects.value!!.takeOnce() as EvsaZaPOFViewModel.Effect.GoToCampaign
        assertEquals("b", effect.campaignParam.campaignId)
        assertEquals(2, effect.campaignParam.order)

        click(activity, "Yatim")
        assertTrue(viewModel.state.bottomSheets is SheetContent.SelectCategorySheet)
        click(activity, "Masjid")
        assertEquals("fetchDonations(9,null)", calls.last())
        assertEquals(4, calls.size)
        assertEquals(SheetContent.HiddenSheet, viewModel.state.bottomSheets)
        assertTrue("Campaign m" in texts(activity))
    }

    private fun nodes(activity: ComponentActivity) =
        allNodes(composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)

    private fun texts(activity: ComponentActivity) = nodes(activity).flatMap { texts(it) }

    /** Clicks the smallest clickable node holding [text]. */
    private fun click(activity: ComponentActivity, text: String) {
        nodes(activity).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && text in allNodes(it).flatMap { n -> texts(n) } }
            .minBy { allNodes(it).size }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }
}
