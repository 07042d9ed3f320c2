package quran.main

import a0.h0_2
import a0.l_2
import com.alvitec.android.islamic.feature.quran.main.ActivityIntentForwarder
import com.alvitec.android.islamic.feature.quran.main.OpenLastReadLambda
import com.alvitec.android.islamic.feature.quran.main.QuranMainEvent
import app.display.DisplayItem
import app.display.LastReadDisplay
import lastread.LastReadCard
import shadow.advancedShadow
import theme.shadowColor

internal class StickyHeader(
    val displayItem: DisplayItem,
    val onEvent: (QuranMainEvent) -> Unit,
    val state: h0_2
) : Function3<I.b_2, l_2, Int, Unit> {
    override fun invoke(item: I.b_2, composer: l_2, changed: Int) {
        // When skipped, neither the modifier nor the card is rebuilt.
        if ((changed and 0x51) == 16 && composer.h()) {
            composer.D()
        } else {
            val modifier = androidx.compose.ui.e_2.a_2.b
            composer.u(-2013950244)
            var onPositioned = composer.v()
            val empty = l_2.a_2.a
            // Created only when the slot holds the empty marker. Later compositions reuse the
            // cached instance whatever state is.
            if (onPositioned === empty) {
                onPositioned = LambdaDispatch(state, 0)
                composer.o(onPositioned)
            }
            composer.H()
            val shadowModifier = androidx.compose.ui.layout.c_2.a(modifier, onPositioned as Function1<*, *>)
                .advancedShadow(shadowColor(composer.w(S.o0_2.a_6) as S.n0_2), state.d(), 0.0F, 6, 2, 36)
            // displayItem must be a LastReadDisplay; any other DisplayItem throws
            // ClassCastException.
            val lastReadItem = displayItem as LastReadDisplay
            composer.u(-2013949694)
            val handlerChanged = composer.I(onEvent)
            var openLastRead = composer.v()
            // Rebuilt when composer.I reports onEvent changed, or on first composition.
            if (handlerChanged || openLastRead === empty) {
                // onEvent must also be an ActivityIntentForwarder, or this cast throws.
                openLastRead = OpenLastReadLambda(onEvent as ActivityIntentForwarder)
                composer.o(openLastRead)
            }
            composer.H()
            LastReadCard(
                modifier = shadowModifier,
                item = lastReadItem,
                onClick = openLastRead as () -> Unit,
                composer = composer,
                changed = 0
            )
        }
    }
}
