/*
 * Composes the keyword search bar from three remembered states that survive recomposition: the
 * typed query, the shown keyword (both strings) and a focus flag. The caller passes its composer
 * and a flag word i. The body is skipped when none of the four inputs changed. Otherwise the
 * theme's surface colour and a KeywordSearchBarContent built from the inputs, the focus manager
 * and the three states go to S.y_2.b. Before returning, KeywordSearchBarRestart is built from the
 * same arguments and i.
 */
package search.ui2

import J0.a2_2
import androidx.compose.material.Colors
import S.o0_2
import a0.X0_2
import androidx.compose.runtime.MutableState
import a0.l1_2
import com.alvitec.android.search.feature.SearchAction

@Suppress("UNCHECKED_CAST")
fun KeywordSearchBar(
    hintSearchPlaceholderText: String,
    keywordSelected: String,
    visible: Boolean,
    onQueryChanged: (SearchAction) -> Unit,
    composer: androidx.compose.runtime.Composer,
    i: Int
) {
    val materialized = composer.startRestartGroup(-1321993469)
    // Each input has a three-bit slot in i (0xe, 0x70, 0x380, 0x1c00), and an input is compared
    // only when its slot is zero. A differing input sets the slot's higher bit and a matching one
    // its lower bit, so an unchanged hint adds 0x2.
    var changed: Int = if ((i and 0xe) == 0) (if (materialized.changed(hintSearchPlaceholderText)) 0x4 else 0x2) or i else i
    if ((i and 0x70) == 0) {
        changed = changed or (if (materialized.changed(keywordSelected)) 0x20 else 0x10)
    }
    if ((i and 0x380) == 0) {
        changed = changed or (if (materialized.a(visible)) 0x100 else 0x80)
    }
    // The callback's flag only takes part in the skip check
    val allChanged = if ((i and 0x1c00) == 0) changed or (if (materialized.changedInstance(onQueryChanged)) 0x800 else 0x400) else changed
    // 0x492 is the four matching bits 0x2, 0x10, 0x80 and 0x400. With i = 0 and a new keyword the
    // flags are 0x4a2, which masks to 0x482, so the body runs.
    if ((allChanged and 0x16db) != 0x492 || !materialized.skipping) {
        materialized.startReplaceableGroup(558500828)
        var queryState = materialized.rememberedValue()
        val value = androidx.compose.runtime.Composer.Empty
        val policy = l1_2.a
        // Empty marks a slot that was never written, so each state is created on the first pass
        // only and the same instance is read afterwards.
        if (queryState === value) {
            queryState = X0_2.f("", policy)
            materialized.updateRememberedValue(queryState)
        }
        val queryState2 = queryState as MutableState<String>
        var showKeyword = E.k_2.b(558500894, materialized, false)
        if (showKeyword === value) {
            showKeyword = X0_2.f("", policy)
            materialized.updateRememberedValue(showKeyword)
        }
        val showKeyword2 = showKeyword as MutableState<String>
        var isFocused = E.k_2.b(558500961, materialized, false)
        if (isFocused === value) {
            isFocused = X0_2.f(false, policy)
            materialized.updateRememberedValue(isFocused)
        }
        val isFocused2 = isFocused as MutableState<Boolean>
        materialized.V(false)
        val focusManager = materialized.consume(J0.B0_2.m_4) as a2_2
        S.y_2.b(
            null,
            (materialized.consume(o0_2.a_6) as Colors).surface,
            0L,
            1,
            null,
            i0.c_2.b(
                materialized,
                528747892,
                KeywordSearchBarContent(
                    onQueryChanged,
                    keywordSelected,
                    focusManager,
                    visible,
                    isFocused2,
                    showKeyword2,
                    queryState2,
                    hintSearchPlaceholderText
                )
            ),
            materialized,
            199680
        )
    } else {
        materialized.skipToGroupEnd()
    }
    materialized.Z()?.d = KeywordSearchBarRestart(hintSearchPlaceholderText, keywordSelected, visible, onQueryChanged, i)
}
