/*
 * Adapts the activity forwarder into the surah list's click callback.
 */
package quran.ui

import com.alvitec.android.islamic.feature.quran.main.ActivityIntentForwarder
import com.alvitec.android.islamic.feature.quran.main.QuranMainEvent
import app.display.SurahCardDisplay

/** Maps a clicked surah to a [QuranMainEvent.SurahClicked] event. */
internal class SurahSelectMapper(
    onSurahClick: ActivityIntentForwarder,
) : (SurahCardDisplay) -> Unit {
    /**
     * The forwarder is held under the type (QuranMainEvent) -> Unit.
     */
    val onSurahClick: (QuranMainEvent) -> Unit = onSurahClick

    /**
     * Only the card's number and name are copied into the event.
     */
    override fun invoke(surah: SurahCardDisplay) = onSurahClick(QuranMainEvent.SurahClicked(surah.number, surah.name))
}
