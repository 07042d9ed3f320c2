/*
 * Builds the first screen of a surah as a cold flow of DisplayAction values, run on ioDispatcher
 * when collected. It resolves the surah from the intent, loads its ayahs from ayah 1, and turns
 * them into display items with an optional Bismillah entry and a trailing end or load-next marker.
 * The emitted order is LOADING, surah info, items, CONTENT, then a scroll or last-read prompt. The
 * last-read ayah is read once and reused for both choosing the surah and choosing the final
 * action.
 */
package app.quran.loadmore

import com.alvitec.android.islamic.feature.quran.detail.QuranDetailIntentParam
import com.alvitec.android.islamic.feature.quran.detail.QuranDetailState
import com.alvitec.android.islamic.feature.quran.detail.QuranDisplayItem
import app.common.usecase.SuspendInvoker
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.quran.QuranAyahsResult
import app.quran.QuranSurah
import app.quran.repository.QuranRepository

class GetInitialDisplay(
    private val repository: QuranRepository,
    private val ioDispatcher: CoroutineDispatcher
) : SuspendInvoker<QuranDetailIntentParam, Flow<GetInitialDisplay.DisplayAction>>() {

    /**
     * Actions the screen applies in emission order, each one a single step of the initial load.
     */
    sealed interface DisplayAction {
        data object ShowLastRead : DisplayAction

        data class UpdateSurahInfo(
            val currentSurah: QuranSurah,
            val nextSurah: QuranSurah?
        ) : DisplayAction

        data class UpdateDisplayItems(
            val displayItems: ImmutableList<QuranDisplayItem>,
            val lastAyahNumber: Int,
            val lastAyahJuz: Int
        ) : DisplayAction

        data class UpdateDisplayState(
            val displayState: QuranDetailState.DisplayState
        ) : DisplayAction

        data class SetScroll(
            val index: Int
        ) : DisplayAction

        data object FinishPage : DisplayAction
    }

    /**
     * A null param throws here, before any flow is built; nothing in the flow runs until a
     * collector subscribes.
     */
    override suspend fun execute(param: QuranDetailIntentParam?): Flow<DisplayAction> =
        requireNotNull(param) { "Quran detail intent param required" }.let { reqParam ->
            flow {
                emit(DisplayAction.UpdateDisplayState(QuranDetailState.DisplayState.LOADING))

                // Fetched before the branch because OpenLastRead needs it to pick the surah and
                // every intent type uses it again after the items are shown.
                val lastReadAyah = repository.getLastReadAyah()
                val currentSurah: QuranSurah? = when (reqParam) {
                    QuranDetailIntentParam.OpenLastRead -> {
                        if (lastReadAyah == null) {
                            null
                        } else {
                            repository.getSurah(lastReadAyah.surahId)
                        }
                    }
                    is QuranDetailIntentParam.OpenSurah -> {
                        repository.getSurah(reqParam.surahId)
                    }
                    is QuranDetailIntentParam.OpenBookmark -> {
                        repository.getSurah(reqParam.surahId)
                    }
                }

                // This happens when OpenLastRead has no stored ayah or getSurah finds nothing, so
                // the collector sees only LOADING then FinishPage.
                if (currentSurah == null) {
                    emit(DisplayAction.FinishPage)
                    return@flow
                }

                // Passed on even when null, for example when getSurah has no entry for surahId +
                // 1.
                val nextSurah = repository.getSurah(currentSurah.surahId + 1)
                emit(DisplayAction.UpdateSurahInfo(currentSurah, nextSurah))

                // Empty and Failed are treated alike: the state becomes ERROR and no items or
                // scroll are emitted.
                when (val ayahs = repository.getQuranAyahList(currentSurah.surahId, 1)) {
                    QuranAyahsResult.Empty, QuranAyahsResult.Failed -> {
                        emit(DisplayAction.UpdateDisplayState(QuranDetailState.DisplayState.ERROR))
                    }
                    is QuranAyahsResult.Success -> {
                        val ayahList = ayahs.ayahs
                        val displayItems = mutableListOf<QuranDisplayItem>()
                        if (currentSurah.isStartWithBismillah) {
                            displayItems.add(QuranDisplayItem.BismillahDisplay)
                        }
                        // The last loaded ayah's juz goes to the mapper and is also reported as
                        // lastAyahJuz for later loading.
                        val latestAyahJuz = ayahList.last().juz
                        displayItems.addAll(
                            AyahListMapper.buildAyahList(
                                surahName = currentSurah.latinName,
                                lastJuz = latestAyahJuz,
                                ayahs = ayahList
                            )
                        )

                        val lastAyahNumber = ayahList.last().number
                        // A surah with ayahCount 7 whose loaded list ends at ayah 7 gets
                        // EndOfListDisplay; one with 286 ayahs ending at ayah 10 gets
                        // LoadNextDisplay.
                        if (currentSurah.ayahCount == lastAyahNumber) {
                            displayItems.add(QuranDisplayItem.EndOfListDisplay)
                        } else {
                            displayItems.add(QuranDisplayItem.LoadNextDisplay)
                        }
                        val displayItemList = displayItems.toImmutableList()
                        emit(
                            DisplayAction.UpdateDisplayItems(
                                displayItems = displayItemList,
                                lastAyahNumber = lastAyahNumber,
                                lastAyahJuz = latestAyahJuz
                            )
                        )
                        // CONTENT follows the items, and any SetScroll comes after both, so its
                        // index refers to the list just delivered.
                        emit(DisplayAction.UpdateDisplayState(QuranDetailState.DisplayState.CONTENT))

                        // set scroll position
                        when (reqParam) {
                            QuranDetailIntentParam.OpenLastRead -> {
                                if (lastReadAyah != null) {
                                    scrollToAyah(this, displayItemList, lastReadAyah.ayahNumber)
                                }
                            }
                            is QuranDetailIntentParam.OpenBookmark -> {
                                scrollToAyah(this, displayItemList, reqParam.ayahNumber)
                            }
                            is QuranDetailIntentParam.OpenSurah -> {
                                if (lastReadAyah != null) {
                                    // A directly opened surah never scrolls; it only offers the
                                    // saved position when one exists.
                                    emit(DisplayAction.ShowLastRead)
                                }
                            }
                        }
                    }
                }
            }.flowOn(ioDispatcher)
        }

    private suspend fun scrollToAyah(
        flowCollector: FlowCollector<DisplayAction>,
        displayItems: ImmutableList<QuranDisplayItem>,
        ayahNumber: Int
    ) {
        // The index counts every item in the list, including a leading Bismillah entry; an ayah
        // not among the loaded items yields -1, which becomes 0, the top.
        val position = displayItems.indexOfFirst {
            it is QuranDisplayItem.AyahDisplay && it.number == ayahNumber
        }
        flowCollector.emit(
            DisplayAction.SetScroll(if (position == -1) 0 else position)
        )
    }
}
