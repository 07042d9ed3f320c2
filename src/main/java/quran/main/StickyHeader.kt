/*
 * Draws the last-read card given by displayItem. A LambdaDispatch in mode 0 is remembered and
 * attached as the positioned callback. The same state object is also read through d() for the
 * card's shadow. Clicks go to a remembered OpenLastReadLambda built from onEvent.
 */
package quran.main

import a0.h0_2
import androidx.compose.runtime.Composer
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
) : Function3<androidx.compose.foundation.lazy.LazyItemScope, Composer, Int, Unit> {
    override fun invoke(item: androidx.compose.foundation.lazy.LazyItemScope, composer: Composer, changed: Int) {
        // Skips the body when no input changed and the composer is skipping, leaving the previous
        // card in place.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.ui.Modifier
            composer.startReplaceableGroup(-2013950244)
            var onPositioned = composer.rememberedValue()
            val empty = Composer.Empty
            // Stored without a key, so the first dispatch object is reused on every later
            // recomposition.
            if (onPositioned === empty) {
                onPositioned = LambdaDispatch(state, 0)
                composer.updateRememberedValue(onPositioned)
            }
            composer.endReplaceableGroup()
            val shadowModifier = androidx.compose.ui.layout.c_2.a(modifier, onPositioned as Function1<*, *>)
                .advancedShadow(shadowColor(composer.consume(S.o0_2.a_6) as androidx.compose.material.Colors), state.d(), 0.0F, 6, 2, 36)
            // displayItem must be a LastReadDisplay, or this cast throws ClassCastException.
            val lastReadItem = displayItem as LastReadDisplay
            composer.startReplaceableGroup(-2013949694)
            val handlerChanged = composer.changed(onEvent)
            var openLastRead = composer.rememberedValue()
            // Rebuilt only when onEvent changed or the slot is empty; onEvent must be an
            // ActivityIntentForwarder for the cast to succeed.
            if (handlerChanged || openLastRead === empty) {
                openLastRead = OpenLastReadLambda(onEvent as ActivityIntentForwarder)
                composer.updateRememberedValue(openLastRead)
            }
            composer.endReplaceableGroup()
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
