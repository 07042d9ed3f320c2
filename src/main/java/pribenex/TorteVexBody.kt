/*
 * Draws the body of the streak recovery screen as a composable lambda, with one layout for each
 * RecoveryStatus. EmptyWithStatus builds a column with StatusButton above EmptyState. Empty shows
 * EmptyState alone and Disabled shows DisableSuccessState. Any other status builds a padded column
 * of an optional StatusButton, CalendarTitle and CalendarContent. Each callback passed down is
 * remembered in the composer and rebuilt only when onIntent changes or nothing is stored yet.
 * Every group or node opened in a branch must be closed in reverse order on that same branch.
 */
package pribenex

import B.V_2
import B.W_2
import H.G0_2
import androidx.compose.runtime.SkippableUpdater
import a0.m1_2
import com.alvitec.android.donation.tortevex.mainpage.main.SendIntentFunction
import com.alvitec.android.donation.tortevex.mainpage.main.TorteVexContract
import com.alvitec.android.donation.tortevex.mainpage.main.TorteVexIntent
import designsystem.Dimens
import recoverystate.RecoveryStatus

/**
 * Compose calls this as a two-argument function with a composer and a changed mask. The
 * constructor values are fixed per instance, so a different status or width needs a new instance,
 * and TorteVexScreen builds one each time it runs.
 */
class TorteVexBody(
    val state: RecoveryStatus,
    onIntent: SendIntentFunction,
    val maxWidth: Float,
    val uiState: TorteVexContract.State,
) : kotlin.jvm.internal.Lambda<Unit>(2), (androidx.compose.runtime.Composer, Int) -> Unit {
    /**
     * Keeps the constructor's SendIntentFunction under the plain function type, and the branches
     * cast it back to SendIntentFunction before building their callbacks.
     */
    val onIntent: (TorteVexIntent) -> Unit = onIntent

    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // The body is skipped only when the masked bits equal 2 and the composer allows skipping.
        // For example, changed = 3 gives 3 and 0xb = 3, so the body runs.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val horizontalAlignment = androidx.compose.ui.Alignment.Companion.m
            val baseModifier = androidx.compose.ui.Modifier
            val emptyValue = androidx.compose.runtime.Composer.Empty
            // Order matters here: EmptyWithStatus, Empty and Disabled are tested by equality
            // first. Every status left over, NoStatus included, reaches the calendar layout in the
            // final else.
            if (state == RecoveryStatus.EmptyWithStatus) {
                composer.startReplaceableGroup(497977424)
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = H.q_2.a(androidx.compose.foundation.layout.Arrangement.Top, horizontalAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = I0.e_2.a_2.b_5
                val skippableContent = G0.y_2.c(baseModifier)
                if (composer.applier !is androidx.compose.runtime.Applier<*>) {
                    a0.i_2.a()
                }
                composer.startReusableNode()
                // On the first pass a new node is created from factory, and on later passes the
                // existing node is reused. startReusableNode and endNode must enclose both cases.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                m1_2.a(composer, measurePolicy, I0.e_2.a_2.f_4)
                m1_2.a(composer, localMap, I0.e_2.a_2.e_4)
                val setCompositeKeyHash = I0.e_2.a_2.i
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    V_2.b(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                W_2.e(0, skippableContent, SkippableUpdater(composer), composer, 2058660585)
                StatusButton(uiState.statusInfo, uiState.cardStyle, composer, 0)
                composer.startReplaceableGroup(-301995903)
                // The callback is rebuilt only when onIntent differs from the last pass or the
                // slot is still empty. Reusing the same instance lets EmptyState's changedInstance
                // check find no change and skip.
                val intentChanged = composer.changed(onIntent)
                var remembered = composer.rememberedValue()
                if (intentChanged || remembered === emptyValue) {
                    remembered = MaybeBackButton(onIntent as SendIntentFunction)
                    composer.updateRememberedValue(remembered)
                }
                val action = remembered as () -> Unit
                composer.endReplaceableGroup()
                EmptyState(action, composer, 0)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            } else if (state == RecoveryStatus.Empty) {
                // The result, together with an empty-slot check, decides whether
                // OnSkipClickAsFnRef is rebuilt and stored again.
                val intentChanged = Aa.i_2.b(composer, 497977751, 497977765, onIntent)
                var remembered = composer.rememberedValue()
                if (intentChanged || remembered === emptyValue) {
                    remembered = OnSkipClickAsFnRef(onIntent as SendIntentFunction)
                    composer.updateRememberedValue(remembered)
                }
                val action = remembered as () -> Unit
                composer.endReplaceableGroup()
                EmptyState(action, composer, 0)
                composer.endReplaceableGroup()
            } else if (state == RecoveryStatus.Disabled) {
                // Disabled shows the success view, whose callback is CloseSuccessAsFnRef, rebuilt
                // under the same changed-or-empty rule.
                val intentChanged = Aa.i_2.b(composer, 497977910, 497977924, onIntent)
                var remembered = composer.rememberedValue()
                if (intentChanged || remembered === emptyValue) {
                    remembered = CloseSuccessAsFnRef(onIntent as SendIntentFunction)
                    composer.updateRememberedValue(remembered)
                }
                val action = remembered as () -> Unit
                composer.endReplaceableGroup()
                DisableSuccessState(action, composer, 0)
                composer.endReplaceableGroup()
            } else {
                // In the calendar layout, the column's modifier takes in maxWidth (480 or 540,
                // chosen by TorteVexScreen) and Dimens.contentPadding.
                composer.startReplaceableGroup(497978055)
                val widthModifier = androidx.compose.foundation.layout.i_2.d(
                    androidx.compose.foundation.layout.i_2.c(baseModifier, 1.0f),
                    maxWidth
                )
                val padding = Dimens.contentPadding
                val columnModifier = androidx.compose.foundation.layout.g_2.h(widthModifier, 0.0f, padding, 1)
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = H.q_2.a(androidx.compose.foundation.layout.Arrangement.Top, horizontalAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = I0.e_2.a_2.b_5
                val skippableContent = G0.y_2.c(columnModifier)
                if (composer.applier !is androidx.compose.runtime.Applier<*>) {
                    a0.i_2.a()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                m1_2.a(composer, measurePolicy, I0.e_2.a_2.f_4)
                m1_2.a(composer, localMap, I0.e_2.a_2.e_4)
                val setCompositeKeyHash = I0.e_2.a_2.i
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    V_2.b(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                W_2.e(0, skippableContent, SkippableUpdater(composer), composer, 2058660585)
                // This group wraps the optional header, so it stays in the same place whether or
                // not the header is drawn. It must close at the endReplaceableGroup right after
                // the if.
                composer.startReplaceableGroup(-301995176)
                // The status header is left out for the no-status variant
                if (state !is RecoveryStatus.NoStatus) {
                    StatusButton(uiState.statusInfo, uiState.cardStyle, composer, 0)
                    G0_2.a(composer, androidx.compose.foundation.layout.i_2.l(baseModifier, Dimens.sectionSpacing))
                }
                composer.endReplaceableGroup()
                // The title, a G0_2 element sized with contentPadding, and then the calendar
                // follow in this fixed order. CalendarContent receives changed = 8, which is
                // traced inside that function.
                CalendarTitle(0, composer)
                G0_2.a(composer, androidx.compose.foundation.layout.i_2.l(baseModifier, padding))
                CalendarContent(uiState, onIntent as SendIntentFunction, composer, 8)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
        }
    }
}
