/*
 * Supplies the body slot of the Quran detail scaffold: when invoked with a composer, it wraps a
 * QuranDetailContent built from the three captured values in a keyed composable lambda and passes
 * that lambda to V3_2.a together with a fill-max-size element.
 */
package quran

import androidx.compose.foundation.lazy.LazyListState
import S.V3_2
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.FillElement
import com.alvitec.android.islamic.feature.quran.detail.QuranDetailAction
import com.alvitec.android.islamic.feature.quran.detail.QuranDetailActionHandler
import com.alvitec.android.islamic.feature.quran.detail.QuranDetailContent
import com.alvitec.android.islamic.feature.quran.detail.QuranDetailState
import app.functions2.n_2
import kotlin.jvm.internal.Lambda

/** Body of the collapsing toolbar scaffold: a full-size surface holding the Quran detail content. */
class QuranDetailContentLambda(@JvmField val detail: QuranDetailState,
                               @JvmField val scrollState: LazyListState,
                               onSelect: QuranDetailActionHandler)
    : Lambda<Any?>(3), n_2 {
    /**
     * Typed as a plain function but cast back to QuranDetailActionHandler when composing, which
     * holds because the constructor only accepts that type.
     */
    @JvmField val onSelect: Function1<QuranDetailAction, Unit> = onSelect

    override fun l(receiver: Any?, composer: Any?, changed: Any?): Any? {
        val currentComposer = composer as Composer
        val fillMaxSize: FillElement = androidx.compose.foundation.layout.i_2.c
        val listState = scrollState
        val handler = onSelect as QuranDetailActionHandler
        val state = detail
        // The receiver and changed arguments are never read, so every invocation emits the content
        // again with the same three captured values.
        V3_2.a(fillMaxSize, null, 0L, 0L, null, 0.0f,
                i0.c_2.b(currentComposer, 1675584606, QuranDetailContent(state, listState, handler)), currentComposer,
                1572870, 62)
        return Unit
    }
}
