/*
 * Dispatches on variant to compose one of two bodies from the same captured values. Variant 0
 * treats state as QuranDetailState and block as a QuranDetailActionHandler and shows the bookmark
 * button with a remembered back callback. Any other variant treats state as a SearchResultItem and
 * hands block straight to SearchResultRow. Both branches skip their work when the changed flags
 * and the composer allow it.
 */
package quran

import androidx.compose.runtime.Composer
import com.alvitec.android.islamic.feature.quran.detail.OnBackClickLambda
import com.alvitec.android.islamic.feature.quran.detail.QuranDetailActionHandler
import com.alvitec.android.islamic.feature.quran.detail.QuranDetailState
import app.functions2.n_2
import kotlin.jvm.internal.Lambda
import quran.detail.ui.BookmarkButton
import searchmodel.SearchResultItem
import searchui.SearchResultRow

/** Composable body used in two places: the Quran detail bottom sheet (variant 0)
 * and a search result list item (any other variant). */
class QuranDetailSheetLambda(@JvmField val variant: Int,
                             @JvmField val state: Any?,
                             block: Any?)
    : Lambda<Any?>(3), n_2 {
    /**
     * Cast at construction, so a block that is not a Function1 fails as soon as the object is
     * built rather than at composition.
     */
    @JvmField val block: Function1<*, *> = block as Function1<*, *>

    override fun l(receiver: Any?, composer: Any?, changed: Any?): Any? {
        when (variant) {
            0 -> {
                val currentComposer = composer as Composer
                val flags = (changed as Number).toInt()
                // Masking with 0x51 and comparing with 16 decides skipping: flags 16 give 16 and
                // skip when the composer is skipping, while flags 17 give 17 and compose.
                if ((flags and 0x51) == 16 && currentComposer.skipping) {
                    currentComposer.skipToGroupEnd()
                } else {
                    val showSheet = (state as QuranDetailState).showBottomSheet
                    currentComposer.startReplaceableGroup(-68642475)
                    val handler = block
                    val handlerChanged = currentComposer.changed(handler)
                    var onBack = currentComposer.rememberedValue()
                    // Rebuild the back-click callback only when the handler changed or nothing is remembered yet
                    if (handlerChanged || onBack === Composer.Empty) {
                        onBack = OnBackClickLambda(handler as QuranDetailActionHandler)
                        currentComposer.updateRememberedValue(onBack)
                    }
                    val onBackClick = onBack as Function0<*>
                    currentComposer.endReplaceableGroup()
                    BookmarkButton(showSheet, onBackClick, currentComposer, 0)
                }
                return Unit
            }
            else -> {
                val currentComposer = composer as Composer
                val flags = (changed as Number).toInt()
                if ((flags and 0x51) == 16 && currentComposer.skipping) {
                    currentComposer.skipToGroupEnd()
                } else {
                    val handler = block
                    // The receiver argument is ignored in this branch; only the captured item and
                    // block reach the row.
                    SearchResultRow(state as SearchResultItem, handler, currentComposer, 8)
                }
                return Unit
            }
        }
    }
}
