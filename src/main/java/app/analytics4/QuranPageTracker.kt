/*
 * Maps each Quran screen event to one analytics event: a name, a screen name and any
 * event-specific fields, all sent with the session user id in one map. The three when blocks over
 * the sealed event type are exhaustive, so any new subtype needs a branch in each of them.
 */
package app.analytics4

import analytics4.EventSink
import app.common.usecase.SuspendInvoker
import app.user.repository.PaymentRepository

class QuranPageTracker(
    private val cleverTapAnalytics: EventSink,
    private val userRepository: PaymentRepository
) : SuspendInvoker<QuranPageTracker.QuranEvent, Unit>() {
    sealed interface QuranEvent {
        data object MainPageOpened : QuranEvent
        data object ContinueToReadClicked : QuranEvent
        data class SurahSelected(val surahName: String) : QuranEvent
        data object DetailPageOpened : QuranEvent
        data object SaveLastReadAyahClicked : QuranEvent
        data class NextSurahClicked(val surahName: String, val nextSurahName: String) : QuranEvent
        data class BookmarkClicked(val eventName: String, val surahName: String, val ayahNumber: Int) : QuranEvent
    }

    override suspend fun execute(params: QuranPageTracker.QuranEvent?) = handle(params)

    fun handle(params: QuranEvent?) {
        requireNotNull(params)
        // Bookmark events carry their own name, so that logged name comes from the caller instead
        // of a fixed string.
        val eventName = when (params) {
            QuranEvent.MainPageOpened -> "quran page viewed"
            QuranEvent.ContinueToReadClicked -> "quran last read clicked"
            QuranEvent.DetailPageOpened -> "detail quran page viewed"
            QuranEvent.SaveLastReadAyahClicked -> "simpan last read clicked"
            is QuranEvent.NextSurahClicked -> "next surah clicked"
            is QuranEvent.SurahSelected -> "surah selected"
            is QuranEvent.BookmarkClicked -> params.eventName
        }

        val object2map = mutableMapOf<String, Any>()
        object2map["user_id"] = userRepository.getSession().id
        // The events fall into two screen groups: quran for the first group and quran detail for
        // the second.
        object2map["screen_name"] = when(params) {
            QuranEvent.MainPageOpened,
            is QuranEvent.SurahSelected,
            QuranEvent.ContinueToReadClicked,
            is QuranEvent.BookmarkClicked -> "quran"

            QuranEvent.DetailPageOpened,
            QuranEvent.SaveLastReadAyahClicked,
            is QuranEvent.NextSurahClicked -> "quran detail"
        }
        // Only events that carry data add fields. For example, BookmarkClicked(name, "Al-Fatihah",
        // 5) yields user_id, screen_name quran, surah_name Al-Fatihah and ayat_number 5.
        when (params) {
            QuranEvent.ContinueToReadClicked,
            QuranEvent.DetailPageOpened,
            QuranEvent.MainPageOpened,
            QuranEvent.SaveLastReadAyahClicked -> Unit
            
            is QuranEvent.NextSurahClicked -> {
                object2map["surah_name"] = params.surahName
                object2map["next_surah_name"] = params.nextSurahName
            }

            is QuranEvent.SurahSelected -> object2map["surah_name"] = params.surahName
            is QuranEvent.BookmarkClicked -> {
                object2map["surah_name"] = params.surahName
                object2map["ayat_number"] = params.ayahNumber
            }
        }

        // The finished map, with every key for this event set, goes to the sink in a single call
        // per event.
        cleverTapAnalytics.logEvent(eventName, object2map)
    }
}
