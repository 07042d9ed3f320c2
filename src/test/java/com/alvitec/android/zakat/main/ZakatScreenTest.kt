package com.alvitec.android.zakat.main

import analytics4.EventSink
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.analytics5.DualAnalyticsTracker
import app.campaign.model2.HomeCampaign
import app.campaign.repository.CampaignRepository
import app.network.result.ApiState
import app.zenlavio.ZenlavioType
import campaign.interactor.GetCampaignsInteractor
import com.alvitec.commonmodel.CampaignType
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The zakat home lists the loaded zakat campaigns under its sections; tapping the featured first
// campaign opens it at its 1-based position with the featured source.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZakatScreenTest {
    private inline fun <reified T> proxy(crossinline answer: (String, Array<out Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            answer(m.name, args.orEmpty())
        } as T

    private fun campaign(id: Int, featured: Int) = HomeCampaign(
        id, id, 0, "Program zakat $id", 0L, "", 5, "Rp1.000", "LAZ", ZenlavioType.UNKNOWN, CampaignType.REGULAR, "",
        true, "Zakat", false, false, false, 0L, 10, "", featured, "Rp0", emptyList(),
    )

    @Test
    fun listsTheCampaignsAndOpensTheTappedOne() {
        val sink = proxy<EventSink> { _, _ -> null }
        val viewModel = ZakatViewModel(
            GetCampaignsInteractor(proxy<CampaignRepository> { _, _ ->
                ApiState.SuccessState.DataState(listOf(campaign(1, 1), campaign(2, 0)))
            }),
            DualAnalyticsTracker(sink, sink),
        )
        viewModel.handleIntent(ZakatViewModel.ZakatIntent.ViewCreated)
        shadowOf(Looper.getMainLooper()).idle()

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ZakatScreen(viewModel) }
        shadowOf(Looper.getMainLooper()).idle()
        val nodes = allNodes(composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        val texts = nodes.flatMap { texts(it) }
        assertTrue("Program Zakat" in texts)
        assertTrue("Program zakat 1" in texts)

        nodes.filter { it.config.getOrNull(SemanticsActions.OnClick) != null && "Program zakat 1" in allNodes(it).flatMap { n -> texts(n) } }
            .minBy { allNodes(it).size }.config[SemanticsActions.OnClick].action!!.invoke()
        val effect = viewModel.effects.value!!.takeOnce() as ZakatViewModel.ZakatEffect.GoToCampaign
        assertEquals("1", effect.campaignParam.campaignId)
        assertEquals(1, effect.campaignParam.order)
        assertEquals("Featured - buttonzakat", effect.campaignParam.analyticsValue)
    }

    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }
}
