package composeui

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.LiveData
import composehelper.LayoutContentHelper
import designsystem.DonationTheme
import keyhash.KeyHashUpdater
import lambda.ComposableLambdas
import app.ui.layout.Arrangement
import app.ui.layout.ColumnMeasure
import livedata.StateCollector
import androidx.compose.runtime.Applier
import runtime.ComposeErrors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import runtime.Updater
import uilayout.LayoutMaterializer
import uinode.ComposeUiNode
import app.donation.state.IntentForwarder
import app.donation.state.WakafPaymentViewModel

/**
 * The screen is a single column: string-rendered content first, then the wakaf footer, then
 * ConversationRendering.
 */
object DonationScreen {

    fun drawScreen(
        state: WakafPaymentViewModel.State,
        sendIntent: IntentForwarder,
        impl: Composer,
        g: Int
    ) {
        val restartGroup = impl.startRestartGroup(1207068695)

        var changed = g
        // state is compared by value with changed. sendIntent is compared by instance with
        // changedInstance, so a new but equal forwarder still counts as changed.
        if ((g and 0x0000000E) == 0) {
            changed = changed or if (restartGroup.changed(state)) 4 else 2
        }

        if ((g and 0x00000070) == 0) {
            changed = changed or if (restartGroup.changedInstance(sendIntent)) 32 else 16
        }

        // The skip check is the same as in the footer. 18 means both slots are unchanged and bit 0
        // is clear.
        val skipping = (changed and 0x0000005B) == 18 && restartGroup.skipping
        if (skipping) {
            restartGroup.skipToGroupEnd()
        } else {
            restartGroup.startReplaceableGroup(-483455358)
            val modifier = Modifier
            val arrangement3 = Arrangement.top
            val verticalAlignment2 = Alignment.Start
            val measurePolicy2 = ColumnMeasure.measurePolicy(arrangement3, verticalAlignment2, restartGroup)
            restartGroup.startReplaceableGroup(-1323940314)
            val density2 = restartGroup.compoundKeyHash
            val layoutDirection2 = restartGroup.currentCompositionLocalMap()
            val composeuiNode = ComposeUiNode.Constructor
            val modifier4 = LayoutMaterializer.materializerOf(modifier)
            if (restartGroup.applier !is Applier<*>) {
                ComposeErrors.invalidApplier()
                val runtimeException = NullPointerException()
                throw runtimeException
            }
            restartGroup.startReusableNode()
            if (restartGroup.inserting) {
                restartGroup.createNode(composeuiNode)
            } else {
                restartGroup.useNode()
            }
            val restartGroup2 = restartGroup
            Updater.set(restartGroup, measurePolicy2, ComposeUiNode.SetMeasurePolicy)
            Updater.set(restartGroup, layoutDirection2, ComposeUiNode.SetResolvedCompositionLocals)
            if (restartGroup2.inserting || (restartGroup.rememberedValue() != density2)) {
                KeyHashUpdater.update(density2, restartGroup2, density2, ComposeUiNode.SetCompositeKeyHash)
            }
            LayoutContentHelper.startContent(0, modifier4, SkippableUpdater(restartGroup), restartGroup, 2058660585)

            // The mask 0x7E passes both slots unshifted, because this callee takes (state,
            // sendIntent) in the same order.
            ComposableStringRenderer.draw(state, sendIntent, restartGroup, changed and 0x0000007E)

            // drawFooter's first slot is state, so only bits 0xE are passed on.
            WakafConfirmationFooter.drawFooter(state, restartGroup, changed and 0x0000000E)

            // sendIntent's bits move down 3 into the callee's first slot. For example, 32
            // (changed) becomes 4.
            ConversationRendering.draw(sendIntent, restartGroup, (changed shr 3 and 0x0000000E))

            // These four ends close the column's content, node and groups. They must match the
            // starts above.
            restartGroup.end(false)
            restartGroup.end(true)
            restartGroup.end(false)
            restartGroup.end(false)
        }

        val endRestartGroup = restartGroup.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.block = DrawScreenBlock(state, sendIntent, g)
        }
    }

    fun drawScreenFromLiveData(
        stateLiveData: LiveData<WakafPaymentViewModel.State>,
        sendIntent: IntentForwarder,
        impl: Composer,
        g: Int
    ) {
        val restartGroup = impl.startRestartGroup(695132499)

        // State(0) is shown until the LiveData emits. Each emission recomposes with the new state.
        val state = StateCollector.collect(stateLiveData, WakafPaymentViewModel.State(0), restartGroup)

        // The lambda key must stay the same across compositions so the themed content is reused,
        // not recreated.
        DonationTheme.theme(false, ComposableLambdas.composableLambda(restartGroup, -308784535, StateFlagBinder2(sendIntent, state)), restartGroup, 48, 1)

        val endRestartGroup = restartGroup.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.block = 
                DrawScreenFromLiveDataBlock(stateLiveData, sendIntent, g)
        }
    }
}
