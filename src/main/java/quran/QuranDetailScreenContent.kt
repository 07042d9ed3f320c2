/*
 * Composes the Quran detail screen body when invoked with a composer and changed flags. It emits a
 * box node whose children are the scaffold (toolbar and body lambdas built from the captured
 * detail state), an optional bookmark info dialog, and a column holding the continue-reading card.
 * The captured MutableState and State values are read during composition, so changes to the sheet
 * or FAB flags recompose this lambda. Both nodes follow the same order: measure policy, start of a
 * reusable node, create or reuse, then policy, locals and key hash setters, with every group
 * closed in reverse order at the end.
 */
package quran

import B.V_2
import B.W_2
import G0.y_2
import H.U0_2
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import a0.m1_2
import com.alvitec.android.islamic.feature.quran.detail.DismissBookmarkInfoLambda
import com.alvitec.android.islamic.feature.quran.detail.QuranDetailAction
import com.alvitec.android.islamic.feature.quran.detail.QuranDetailActionHandler
import com.alvitec.android.islamic.feature.quran.detail.QuranDetailState
import kotlin.jvm.internal.Lambda
import quran.detail.ui.BookmarkInfoDialog
import quranui.ContinueReadingCard

/** Screen content: a box with the collapsing toolbar scaffold, the optional bookmark info
 * dialog and a bottom-aligned column with the continue-reading card. */
class QuranDetailScreenContent(scrollState: LazyListState,
                               scope: Mq.f_2,
                               showBottomSheet: MutableState<Boolean>,
                               showHeader: MutableState<Boolean>,
                               showFab: State<Boolean>,
                               onSelect: QuranDetailActionHandler,
                               detail: QuranDetailState,
                               scaffoldState: ir.k_2)
    : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    @JvmField val scaffoldState: ir.k_2 = scaffoldState
    @JvmField val showBottomSheet: MutableState<Boolean> = showBottomSheet
    @JvmField val detail: QuranDetailState = detail
    @JvmField val onSelect: Function1<QuranDetailAction, Unit> = onSelect
    @JvmField val showHeader: MutableState<Boolean> = showHeader
    @JvmField val scrollState: LazyListState = scrollState
    @JvmField val showFab: State<Boolean> = showFab
    /**
     * Declared as CoroutineScope but cast to Mq.f_2 for the card action, so the constructor's
     * Mq.f_2 parameter type is what keeps that cast valid.
     */
    @JvmField val scope: CoroutineScope = scope

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // Skips the whole body when the changed bits report nothing new and the composer allows
        // skipping; flags 2 give 2 and 0xb = 2 and skip, while flags 3 give 3 and recompose.
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifierCompanion = androidx.compose.ui.Modifier
            val boxModifier = U0_2.a(U0_2.b(modifierCompanion))
            composer.startReplaceableGroup(733328855)
            val boxPolicy = H.i_2.c(androidx.compose.ui.Alignment.Companion.a, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val nodeConstructor = I0.e_2.a_2.b_5
            val boxContent = y_2.c(boxModifier)
            if (composer.applier !is androidx.compose.runtime.Applier<*>) {
                a0.i_2.a()
            }
            composer.startReusableNode()
            // A node is created only on first insertion; on recomposition the existing node is
            // reused and only the setters below are reapplied.
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = I0.e_2.a_2.f_4
            m1_2.a(composer, boxPolicy, setMeasurePolicy)
            val setLocals = I0.e_2.a_2.e_4
            m1_2.a(composer, boxLocals, setLocals)
            val setKeyHash = I0.e_2.a_2.i
            // The key hash is written only on insertion or when the remembered hash differs, so
            // unchanged recompositions skip the update.
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                V_2.b(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            W_2.e(0, boxContent, SkippableUpdater(composer), composer, 2058660585)
            val boxScope = androidx.compose.foundation.layout.d_2.a
            val state = detail
            val headerState = showHeader
            val toolbar = i0.c_2.b(composer, -136633681, QuranDetailToolbarLambda(0, state, headerState))
            val handler = onSelect
            val actionHandler = handler as QuranDetailActionHandler
            val listState = scrollState
            val body = i0.c_2.b(composer, 1026378778, QuranDetailContentLambda(state, listState, actionHandler))
            ir.h_2.a(scaffoldState, false, null, toolbar, body, composer, 1769862)
            composer.startReplaceableGroup(-1326004285)
            val sheetVisible = showBottomSheet
            // The dialog appears only when the sheet flag is true and the state allows bookmark
            // info; otherwise the surrounding group still opens and closes empty, keeping the
            // group structure the same in both cases.
            if (sheetVisible.value && state.canShowBookmarkInfo) {
                composer.startReplaceableGroup(-1326004113)
                val handlerChanged = composer.changed(handler)
                var onDismiss = composer.rememberedValue()
                // The dismiss callback is cached in the composer and rebuilt only when the handler
                // instance changes or nothing is remembered yet, so the dialog gets a stable
                // lambda across recompositions.
                if (handlerChanged || onDismiss === Composer.Empty) {
                    onDismiss = DismissBookmarkInfoLambda(actionHandler)
                    composer.updateRememberedValue(onDismiss)
                }
                val dismiss = onDismiss as Function0<*>
                composer.endReplaceableGroup()
                BookmarkInfoDialog(sheetVisible, dismiss, composer, 6)
            }
            composer.endReplaceableGroup()
            val columnModifier = boxScope.b(androidx.compose.foundation.layout.i_2.c(modifierCompanion, 1.0f), androidx.compose.ui.Alignment.Companion.h)
            composer.startReplaceableGroup(-483455358)
            val columnPolicy = H.q_2.a(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.m, composer)
            composer.startReplaceableGroup(-1323940314)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnContent = y_2.c(columnModifier)
            if (composer.applier !is androidx.compose.runtime.Applier<*>) {
                a0.i_2.a()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            m1_2.a(composer, columnPolicy, setMeasurePolicy)
            m1_2.a(composer, columnLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                V_2.b(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            W_2.e(0, columnContent, SkippableUpdater(composer), composer, 2058660585)
            // Reading showFab.value here subscribes this composition to the flag, so toggling it
            // recomposes and passes the new value to the card.
            val fabVisible = showFab.value
            val coroutineScope = scope as Mq.f_2
            ContinueReadingCard(null, fabVisible, ScrollToTopAction(0, coroutineScope, listState), composer, 0)
            // These end calls close the column's groups and node, then the box's, in reverse order
            // of opening; a start without its matching end would leave the composer's group
            // structure unbalanced.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
        return Unit
    }
}
