/*
 * Builds the same search bar as a composable lambda that drives the Composer by hand. It nests
 * three layout nodes: an outer row, an inner rounded row, and a box holding the text field. Each
 * node is opened with replaceable groups and a reusable node, then has its measure policy,
 * composition-local map and key hash written into it. Keyboard, value-change and remove handlers
 * are cached with rememberedValue/updateRememberedValue and rebuilt only when their inputs change.
 * Every start call is matched by an end call in reverse order at the bottom, so group and node
 * nesting must stay in step whenever the layout is edited.
 */
package search.ui2

import H.A0_2
import H.B0_2
import H.C0_2
import H.G0_2
import J0.T0_2
import J0.a2_2
import S.T1_2
import S.U1_2
import androidx.compose.material.Colors
import S.o0_2
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.MutableState
import a0.m1_2
import com.alvitec.android.search.feature.SearchAction
import com.alvitec.kbpl.R.drawable
import kotlin.jvm.internal.Lambda
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.ThemeColors
import ui.theme2.TypographyStyles

/**
 * Go by usage rather than names. showKeyword is the typing-started flag, isFocused holds the typed
 * text, searchText holds the query, and visible selects the auto-complete branch of the text
 * choice.
 */
class KeywordSearchBarContent(
    val onQueryChanged: (SearchAction) -> Unit,
    val keywordSelected: String,
    val focusManager: a2_2,
    val visible: Boolean,
    val showKeyword: MutableState<Boolean>,
    val isFocused: MutableState<String>,
    val searchText: MutableState<String>,
    val queryText: String
) : Lambda<Unit>(3), (B0_2, androidx.compose.runtime.Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(b0: B0_2, composer: androidx.compose.runtime.Composer, i: Int) {
        // The body is skipped when the changed flags masked by 0x51 equal 0x10 and the composer is
        // skipping. In that case the previous output is kept.
        if ((i and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val companion = androidx.compose.ui.Modifier
            val padding = DonationSpacing.screenPadding
            // Receives the same two spacing values that KeywordSearchBar's outer Row uses for its
            // padding.
            val rowModifier = androidx.compose.foundation.layout.g_2.g(companion, padding, DonationSpacing.barVerticalPadding)
            val verticalAlignment = androidx.compose.ui.Alignment.Companion.k
            // These integer group keys are fixed. Each one must keep its matching end call among
            // those at the bottom of invoke.
            composer.startReplaceableGroup(693286680)
            val horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Start
            val rowMeasurePolicy = A0_2.a(horizontalArrangement, verticalAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            // Both values are read before the node is opened. They are written into the node right
            // after it is created or reused.
            val currentCompositeKeyHash = composer.compoundKeyHash
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val companion2 = I0.e_2.a_2.b_5
            val materializeModifier = G0.y_2.c(rowModifier)
            if (composer.applier !is androidx.compose.runtime.Applier<*>) {
                a0.i_2.a()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // A node is created only while inserting. On recomposition the existing node is
            // reused, so its state carries over.
            if (composer.inserting) {
                composer.createNode(companion2)
            } else {
                composer.useNode()
            }
            val set = I0.e_2.a_2.f_4
            // Called first with the measure policy and then with the local map, each paired with a
            // key from I0.e_2.a_2. The inner row and the box repeat this same sequence.
            m1_2.a(
                composer,
                rowMeasurePolicy,
                set
            )
            val set2 = I0.e_2.a_2.e_4
            m1_2.a(
                composer,
                currentCompositionLocalMap,
                set2
            )
            val set3 = I0.e_2.a_2.i
            // The key hash is stored again only when it changed or the node is new
            if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                B.V_2.b(currentCompositeKeyHash, composer, currentCompositeKeyHash, set3)
            }
            B.W_2.e(0, materializeModifier, SkippableUpdater(composer), composer, 2058660585)
            val rowScope = C0_2.a
            // Built from 24f and BackIconSemantics, matching the 24.dp back icon in
            // KeywordSearchBar. Clicks go through BackClickHandler, which holds onQueryChanged.
            val backModifier = O0.o_2.a(
                androidx.compose.foundation.layout.i_2.l(companion, 24f),
                false,
                BackIconSemantics.INSTANCE
            )
            val onQuery = onQueryChanged
            val backClick = BackClickHandler(onQuery)
            val backIconModifier = androidx.compose.ui.c_2.a(backModifier, T0_2.a_6, backClick)
            val backPainter = N0.e_2.a(drawable.ic_arrow_back_light_filled, composer)
            val localColors = o0_2.a_6
            // The tint is read from the Colors composition local on every pass, so a theme change
            // recolors the icon.
            U1_2.a(backPainter, null, backIconModifier, (composer.consume(localColors) as Colors).onSecondary, composer, 56, 0)
            // Built from the same start padding, 1f and 36f values as the rounded field in
            // KeywordSearchBar.
            val searchBoxModifier = rowScope.a(
                androidx.compose.foundation.layout.i_2.d(
                    androidx.compose.foundation.layout.i_2.c(
                        androidx.compose.foundation.layout.g_2.j(companion, padding, 0.0f, 0.0f, 0.0f, 14),
                        1.0f
                    ),
                    36f
                ),
                1.0f,
                true
            )
            // One radius feeds both the clip shape and the background shape, so corners and fill
            // match. Two shape objects are created from it.
            val cornerRadius = 15f
            val clippedModifier = q0.g_2.a(searchBoxModifier, O.f_2.a(cornerRadius))
            val shape = O.f_2.a(cornerRadius)
            val backgroundModifier = androidx.compose.foundation.c_2.b(
                clippedModifier,
                ThemeColors.searchFieldBackground(composer.consume(localColors) as Colors),
                shape
            )
            // The inner row repeats the outer row's group, node and key-hash sequence, using its
            // own measure policy and the clipped, filled modifier.
            composer.startReplaceableGroup(693286680)
            val innerRowMeasurePolicy = A0_2.a(horizontalArrangement, verticalAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val innerKeyHash = composer.compoundKeyHash
            val innerLocalMap = composer.currentCompositionLocalMap
            val innerContent = G0.y_2.c(backgroundModifier)
            if (composer.applier !is androidx.compose.runtime.Applier<*>) {
                a0.i_2.a()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(companion2)
            } else {
                composer.useNode()
            }
            m1_2.a(composer, innerRowMeasurePolicy, set)
            m1_2.a(composer, innerLocalMap, set2)
            if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                B.V_2.b(innerKeyHash, composer, innerKeyHash, set3)
            }
            B.W_2.e(0, innerContent, SkippableUpdater(composer), composer, 2058660585)
            // Given weight 0.15f and the same 10f start and smallPadding end values as the search
            // icon in KeywordSearchBar.
            val searchIconPadding = androidx.compose.foundation.layout.g_2.j(
                rowScope.a(companion, 0.15f, true),
                10f,
                0.0f,
                DonationSpacing.smallPadding,
                0.0f,
                10
            )
            val iconSize = 16f
            val searchIconModifier = O0.o_2.a(
                androidx.compose.foundation.layout.i_2.l(searchIconPadding, iconSize),
                false,
                SearchIconSemantics.INSTANCE
            )
            U1_2.a(
                N0.e_2.a(drawable.ic_search_light_deactive, composer),
                null,
                searchIconModifier,
                ColorTokens.searchIconTint,
                composer,
                56,
                0
            )
            // Passed 1.0f and true, the pair the text box uses. The icon slot gets 0.15f and the
            // trailing slot 0.2f.
            val boxModifier = rowScope.a(companion, 1.0f, true)
            composer.startReplaceableGroup(733328855)
            val boxMeasurePolicy = H.i_2.c(androidx.compose.ui.Alignment.Companion.a, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocalMap = composer.currentCompositionLocalMap
            val boxContent = G0.y_2.c(boxModifier)
            if (composer.applier !is androidx.compose.runtime.Applier<*>) {
                a0.i_2.a()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(companion2)
            } else {
                composer.useNode()
            }
            m1_2.a(composer, boxMeasurePolicy, set)
            m1_2.a(composer, boxLocalMap, set2)
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                B.V_2.b(boxKeyHash, composer, boxKeyHash, set3)
            }
            B.W_2.e(0, boxContent, SkippableUpdater(composer), composer, 2058660585)
            val textFieldModifier = O0.o_2.a(
                androidx.compose.foundation.layout.i_2.c(companion, 1.0f),
                false,
                SearchTextFieldSemantics.INSTANCE
            )
            val showKeywordState = showKeyword
            val booleanValue = showKeywordState.value
            val textState = isFocused
            val value = textState.value
            val keyword = keywordSelected
            // There are three cases. Before typing starts with a keyword selected, the keyword and
            // typed text go to E8.p_2.a. With visible set and a keyword, the keyword alone is
            // shown. Otherwise the typed text is shown. For example, keyword "shoes" with typing
            // started and visible false shows the typed text.
            val text = if (!booleanValue && keyword.length > 0) {
                E8.p_2.a(keyword, value)
            } else if (visible && keyword.length > 0) {
                keyword
            } else {
                value
            }
            val keyboardOptions = P.o0_2(false, 0, 0, 3, 23)
            // The keyboard handler is cached in the slot table. It is rebuilt only if
            // onQueryChanged or focusManager changed, or if nothing was stored yet, so the field
            // does not get a new action object on every pass.
            composer.startReplaceableGroup(1443791666)
            val controller = focusManager
            // The non-short-circuit or makes both changed calls run. Each call consumes a slot,
            // and skipping one would shift the slots that later checks read.
            val actionChanged = composer.changed(onQuery) or composer.changed(controller)
            var keyboardAction = composer.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            val queryState = searchText
            if (actionChanged || keyboardAction === empty) {
                keyboardAction = SearchKeyboardAction(onQuery, controller, queryState)
                composer.updateRememberedValue(keyboardAction)
            }
            val onAction = keyboardAction as (Any?) -> Unit
            composer.endReplaceableGroup()
            // The same handler fills all six action slots, so every IME action runs the same
            // search handler.
            val keyboardActions = P.n0_2(onAction, onAction, onAction, onAction, onAction, onAction)
            // Uses the body style with the theme's onSecondary color, as KeywordSearchBar does.
            val textStyle = androidx.compose.ui.text.TextStyle.a(
                TypographyStyles.bodyStyle,
                (composer.consume(localColors) as Colors).onSecondary,
                0L,
                null,
                null,
                0L,
                0,
                0L,
                null,
                null,
                null,
                16777214
            )
            composer.startReplaceableGroup(1443790802)
            // The value-change handler is keyed on the selected keyword and the callback. A new
            // keyword yields a fresh handler holding it, while the three states are passed as the
            // same holders.
            val valueChanged = composer.changed(keyword) or composer.changed(onQuery)
            var valueChangeHandler = composer.rememberedValue()
            if (valueChanged || valueChangeHandler === empty) {
                valueChangeHandler = SearchValueChangeHandler(keyword, onQuery, textState, showKeywordState, queryState)
                composer.updateRememberedValue(valueChangeHandler)
            }
            val onValueChange = valueChangeHandler as (Any?) -> Unit
            composer.endReplaceableGroup()
            // Receives the chosen text, the cached handlers and the decoration lambda.
            // SearchFieldContent2 gets the keyword, queryText as its hint, the callback and the
            // query state.
            P.k_2.b(
                text,
                onValueChange,
                textFieldModifier,
                false,
                false,
                textStyle,
                keyboardOptions,
                keyboardActions,
                true,
                1,
                0,
                null,
                null,
                null,
                null,
                i0.c_2.b(composer, -113060580, SearchFieldContent2(keyword, queryText, onQuery, queryState)),
                composer,
                907542528,
                196608,
                31768
            )
            // These three calls close the box opened above, before the trailing slot is added to
            // the inner row.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // The remove button appears when a query exists or a keyword is selected. Otherwise an
            // empty 0.2f slot keeps the text box's width. The two branches use different group
            // keys, so switching between them replaces the slot content.
            if (queryState.value.length > 0 || keyword.length > 0) {
                composer.startReplaceableGroup(998321690)
                val removeModifier = O0.o_2.a(
                    androidx.compose.foundation.layout.i_2.l(rowScope.a(companion, 0.2f, true), iconSize),
                    false,
                    RemoveIconSemantics.INSTANCE
                )
                composer.startReplaceableGroup(998322093)
                // Cached the same way as the keyboard handler. It holds the callback, focusManager
                // and all three states.
                val removeChanged = composer.changed(onQuery) or composer.changed(controller)
                var removeClick = composer.rememberedValue()
                if (removeChanged || removeClick === empty) {
                    removeClick = RemoveKeywordClickHandler(onQuery, controller, queryState, textState, showKeywordState)
                    composer.updateRememberedValue(removeClick)
                }
                val onRemove = removeClick as () -> Unit
                composer.endReplaceableGroup()
                T1_2.a(onRemove, removeModifier, false, null, KeywordSearchBarComposables.removeIconContent, composer, 24576, 12)
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(998322771)
                G0_2.a(composer, rowScope.a(companion, 0.2f, true))
                composer.endReplaceableGroup()
            }
            // The remaining ends close, in reverse order, the inner row, the outer row and the
            // groups opened at the top. Each endNode matches one startReusableNode.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
    }
}
