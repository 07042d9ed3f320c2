/*
 * Loads the next batch of a surah's ayahs and reports it as list actions to the given
 * FlowCollector. It asks the use case's repository for ayahs after the last one shown and maps
 * them with AyahListMapper. It then emits one trailing row that ends the list, offers another
 * load, or offers a retry.
 */
package app.quran.loadmore

import app.quran.QuranAyahsResult
import com.alvitec.android.islamic.feature.quran.detail.QuranDetailDisplay
import kotlinx.coroutines.flow.FlowCollector

class LoadMoreAyahCollector(
    private val params: LoadMoreAyah.Param,
    private val useCase: LoadMoreAyah
) {

    suspend fun collect(collector: FlowCollector<LoadMoreAyah.LastReadAction>) {

        val repository = useCase.repository

        // On retry, a LoadNextDisplay row is emitted before the fetch, ahead of whatever the
        // result adds.
        if (params.fromRetry) {
            collector.emit(
                LoadMoreAyah.LastReadAction.AddItemsToLastIndex(
                    listOf(
                        QuranDetailDisplay.LoadNextDisplay
                    )
                )
            )
        }

        // Fetching starts after the last ayah shown: a lastAyahNumber of 20 asks for ayahs from
        // 21.
        when (val ayahResult = repository.getQuranAyahList(params.surahId, params.lastAyahNumber + 1)) {
            QuranAyahsResult.Empty -> {
                collector.emit(
                    LoadMoreAyah.LastReadAction.AddItemsToLastIndex(
                        listOf(
                            QuranDetailDisplay.EndOfListDisplay
                        )
                    )
                )
                return
            }
            QuranAyahsResult.Failed -> {
                collector.emit(
                    LoadMoreAyah.LastReadAction.AddItemsToLastIndex(
                        listOf(
                            QuranDetailDisplay.RetryLoadMoreDisplay
                        )
                    )
                )
                return
            }
            is QuranAyahsResult.Success -> {
                // Success is assumed to hold at least one ayah, because last() below throws
                // NoSuchElementException on an empty list.
                val nextAyahList = AyahListMapper.buildAyahList(
                    params.surahName,
                    params.lastJuz,
                    ayahResult.ayahs
                )

                val nextList: ArrayList<QuranDetailDisplay> = ArrayList()
                nextList.addAll(nextAyahList)

                // The last ayah of the surah ends the list, otherwise more can be loaded
                if (ayahResult.ayahs.last().number == params.surahTotalAyah) {
                    // Example: ayahs 21 to 30 of a 30-ayah surah end the list, while ayahs 21 to
                    // 25 get LoadNextDisplay instead.
                    nextList.add(QuranDetailDisplay.EndOfListDisplay)
                } else {
                    nextList.add(QuranDetailDisplay.LoadNextDisplay)
                }

                collector.emit(
                    LoadMoreAyah.LastReadAction.AddItemsToLastIndex(
                        nextList
                    )
                )
                // Only the success path emits SetLastAyahNumber, and it always follows the rows.
                collector.emit(
                    LoadMoreAyah.LastReadAction.SetLastAyahNumber(
                        ayahResult.ayahs.last().number
                    )
                )
            }
        }

    }
}
