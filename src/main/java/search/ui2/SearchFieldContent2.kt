/*
 * Decoration content for the search field. It puts the hint above the field while neither a query
 * nor a selected keyword exists, then always invokes textElement so the field itself is drawn
 * after the hint. Showing the hint also sends an empty KeywordTextChanged through the callback.
 */
package search.ui2

import S.S4_2
import androidx.compose.runtime.MutableState
import com.alvitec.android.search.feature.SearchAction
import com.alvitec.android.search.feature.SearchAction.KeywordTextChanged
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import ui.theme2.TypographyStyles

class SearchFieldContent2(
    val keyword: String,
    val hintText: String,
    val onQueryChanged: (SearchAction) -> Unit,
    val queryState: MutableState<String>
) : Lambda<Unit>(3), (Function2<androidx.compose.runtime.Composer, Int, Unit>, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(
        textElement: Function2<androidx.compose.runtime.Composer, Int, Unit>,
        composer: androidx.compose.runtime.Composer,
        i: Int
    ) {
        // If the caller left the textElement bits unset, they are filled from changedInstance: 0x4
        // if changed, 0x2 if not. Only these bits are forwarded to textElement.
        val changed: Int = if ((i and 0xe) == 0) i or (if (composer.changedInstance(textElement)) 0x4 else 0x2) else i
        // The body runs unless the masked flags equal 0x12 and the composer is skipping.
        if ((changed and 0x5b) != 0x12 || !composer.skipping) {
            composer.startReplaceableGroup(-1731037213)
            // The placeholder is shown only while nothing is typed and no keyword is selected
            if (queryState.value.length == 0 && keyword.length == 0) {
                val textStyle = TypographyStyles.bodyStyle
                S4_2.b(
                    hintText,
                    O0.o_2.a(
                        androidx.compose.foundation.layout.i_2.c(androidx.compose.ui.Modifier, 1.0f),
                        false,
                        HintTextSemantics.INSTANCE
                    ),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    textStyle,
                    composer,
                    0,
                    0,
                    65532
                )
                // The hint sends an empty KeywordTextChanged once each time it appears.
                if (composer.rememberedValue() == androidx.compose.runtime.Composer.Companion.Empty) {
                    // Storing true in the empty slot suppresses the call on later recompositions
                    // while the hint stays shown.
                    composer.updateRememberedValue(true)
                    onQueryChanged(KeywordTextChanged(""))
                }
            }
            composer.endReplaceableGroup()
            textElement.invoke(composer, changed and 0xe)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
