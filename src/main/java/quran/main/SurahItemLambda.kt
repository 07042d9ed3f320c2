/*
 * Draws one surah row from a SurahCardDisplay, pairing it with an index taken from the shared
 * counter and an OpenSurahLambda that forwards clicks to onEvent.
 */
package quran.main

import androidx.compose.runtime.Composer
import com.alvitec.android.islamic.feature.quran.main.ActivityIntentForwarder
import com.alvitec.android.islamic.feature.quran.main.OpenSurahLambda
import com.alvitec.android.islamic.feature.quran.main.QuranMainEvent
import app.display.DisplayItem
import app.display.SurahCardDisplay
import ip.L_2
import app.quran.surah.SurahListComposables

/**
 * Each instance takes the counter's current a and then bumps it, so with a at 3 this row gets 3
 * and the next instance gets 4.
 */
internal class SurahItemLambda(
    val displayItem: DisplayItem,
    val counter: L_2,
    val onEvent: (QuranMainEvent) -> Unit
) : Function3<androidx.compose.foundation.lazy.LazyItemScope, Composer, Int, Unit> {
    // Taken once, as the list builds its rows in order, so a recomposition keeps the row's index.
    private val index = counter.a++

    override fun invoke(item: androidx.compose.foundation.lazy.LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val surahItem = displayItem as SurahCardDisplay
            // The click lambda is made anew on every composition, not remembered.
            SurahListComposables.SurahRow(
                surah = surahItem,
                onClick = OpenSurahLambda(onEvent as ActivityIntentForwarder, surahItem),
                index = index,
                composer = composer,
                changed = 0
            )
        }
    }
}
