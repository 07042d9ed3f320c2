/*
 * Loads the next batch of ayahs after those already shown, or the opening ayahs of the following
 * surah, as a cold flow run on ioDispatcher. loadMoreAyah computes a start ayah from the Param and
 * picks the same surah or the next one. Either path emits items to append, then either an end
 * marker or the new last ayah number. Failures emit a retry item; an Empty result emits a
 * load-next item only on retry.
 */
package app.quran.loadmore

import com.alvitec.android.islamic.feature.quran.detail.QuranDisplayItem
import app.common.usecase.SuspendInvoker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.quran.QuranAyahsResult
import app.quran.repository.QuranRepository

class LastReadUpdateUseCase(
    private val repository: QuranRepository,
    private val ioDispatcher: CoroutineDispatcher
) : SuspendInvoker<LastReadUpdateUseCase.Param, Flow<LastReadUpdateUseCase.LastReadAction>>() {

    /**
     * Instructions for the caller's list: append items at the end, or record how far loading has
     * reached.
     */
    sealed interface LastReadAction {
        data class AddItemsToLastIndex(val items: List<QuranDisplayItem>) : LastReadAction
        data class SetLastAyahNumber(val lastAyahNumber: Int) : LastReadAction
    }

    /**
     * A null param throws before the flow is created.
     */
    override suspend fun execute(param: LastReadUpdateUseCase.Param?): Flow<LastReadUpdateUseCase.LastReadAction> =
        requireNotNull(param).let { reqParam ->
            flow {
                loadMoreAyah(this, reqParam)
            }.flowOn(ioDispatcher)
        }

    data class Param(
        val surahId: Int,
        val surahTotalAyah: Int,
        val surahName: String,
        val lastAyahNumber: Int,
        val lastJuz: Int,
        val fromRetry: Boolean
    )

    private suspend fun loadMoreAyah(
        flowCollector: FlowCollector<LastReadAction>,
        param: Param
    ) {
        // on retry, start from the page that holds the last ayah
        val lastIndex: Int = if (param.fromRetry) {
            param.lastAyahNumber - 1
        } else {
            param.lastAyahNumber
        }

        /**
         * Rounds down to a multiple of ten, plus one: lastAyahNumber 20 gives start 21 normally
         * but 11 on retry (19 / 10 * 10 + 1); lastAyahNumber 15 gives 11 either way.
         */
        val newStartIndex = (lastIndex / 10 * 10) + 1
        val nextSurahId = param.surahId + 1
        /**
         * Past the surah's end, loading moves to the next surah; for surah 114, nothing is emitted
         * and the flow completes empty.
         */
        if (newStartIndex <= param.surahTotalAyah) {
            loadNextAyahs(flowCollector, param.surahId, newStartIndex, param.surahName, param.lastJuz, param.fromRetry)
        } else if (param.surahId != 114) {
            // not last surah
            loadNextSurahs(flowCollector, nextSurahId, param.surahName, param.fromRetry)
        }
    }

    private suspend fun loadNextAyahs(
        flowCollector: FlowCollector<LastReadAction>,
        surahId: Int,
        startAyah: Int,
        surahName: String,
        lastJuz: Int,
        fromRetry: Boolean
    ) {
        when(val result = repository.getQuranAyahList(surahId, startAyah)) {
            QuranAyahsResult.Empty -> {
                // An Empty result on a normal load emits nothing.
                if (fromRetry) flowCollector.emit(LastReadAction.AddItemsToLastIndex(listOf(QuranDisplayItem.LoadNextDisplay)))
            }
            QuranAyahsResult.Failed -> {
                flowCollector.emit(LastReadAction.AddItemsToLastIndex(listOf(QuranDisplayItem.RetryLoadMoreDisplay)))
            }
            is QuranAyahsResult.Success -> {
                val newItems = AyahListMapper.buildAyahList(
                    ayahs = result.ayahs,
                    surahName = surahName,
                    lastJuz = lastJuz
                )
                flowCollector.emit(LastReadAction.AddItemsToLastIndex(newItems))
                val lastAyahNumber = result.ayahs.last().number
                // The end is checked against AlQuran.ayahCount rather than the Param's
                // surahTotalAyah; reaching it appends EndOfListDisplay instead of recording a last
                // ayah number.
                if (lastAyahNumber == AlQuran.ayahCount(surahId)) {
                    flowCollector.emit(LastReadAction.AddItemsToLastIndex(listOf(QuranDisplayItem.EndOfListDisplay)))
                } else {
                    flowCollector.emit(LastReadAction.SetLastAyahNumber(lastAyahNumber = result.ayahs.last().number))
                }
            }
        }
    }

    private suspend fun loadNextSurahs(
        flowCollector: FlowCollector<LastReadAction>,
        surahId: Int,
        surahName: String,
        fromRetry: Boolean
    ) {
        // With no surah found, the flow completes without emitting anything.
        val surah = repository.getSurah(surahId) ?: return

        when(val result = repository.getQuranAyahList(surahId, 1)) {
            QuranAyahsResult.Empty -> {
                if (fromRetry) flowCollector.emit(LastReadAction.AddItemsToLastIndex(listOf(QuranDisplayItem.LoadNextDisplay)))
            }
            QuranAyahsResult.Failed -> {
                flowCollector.emit(
                    LastReadAction.AddItemsToLastIndex(
                        listOf(
                            QuranDisplayItem.RetryLoadMoreDisplay
                        )
                    )
                )
            }
            is QuranAyahsResult.Success -> {
                val newItems =
                    mutableListOf<QuranDisplayItem>().apply {
                        // The new surah opens with its own header, followed by Bismillah when the
                        // surah starts with it.
                        add(QuranDisplayItem.SurahHeaderDisplay(surahName = surah.latinName))
                        if (surah.isStartWithBismillah) {
                            add(QuranDisplayItem.BismillahDisplay)
                        }
                        addAll(
                            AyahListMapper.buildAyahList(
                                ayahs = result.ayahs,
                                surahName = surah.latinName,
                                lastJuz = result.ayahs.first().juz
                            )
                        )
                    }
                flowCollector.emit(LastReadAction.AddItemsToLastIndex(newItems))
                val lastAyahNumber = result.ayahs.last().number
                if (lastAyahNumber == AlQuran.ayahCount(surahId)) {
                    flowCollector.emit(LastReadAction.AddItemsToLastIndex(listOf(QuranDisplayItem.EndOfListDisplay)))
                } else {
                    flowCollector.emit(LastReadAction.SetLastAyahNumber(lastAyahNumber = result.ayahs.last().number))
                }
            }
        }
    }
}
