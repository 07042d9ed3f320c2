/*
 * Builds the Quran main screen as a flow of immutable display-item lists, with the flow's work run
 * on the IO dispatcher. The header provider's loading flag picks the path: one fetches the surah
 * list and shows surah cards or an error, the other skips the fetch and shows a tab layout. Both
 * paths emit twice, first the header plus a loading placeholder, then the final list with the
 * placeholder removed and the last-read item added when one exists.
 */
package app.islamic.quran

import app.common.resource.StringResources
import app.common.usecase.SuspendInvoker
import app.display.DisplayItem
import app.display.ErrorDisplay
import app.display.HeaderDisplay
import app.display.LastReadDisplay
import app.display.LoadingDisplay
import app.display.OptionalDisplay
import app.display.toSurahCards
import app.display.TabLayoutDisplay
import app.islamic.header.HeaderContentProvider
import app.quran.QuranSurahsResult
import app.quran.repository.QuranRepository
import com.alvitec.android.islamic.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.Unit

class GetQuranMainDisplayItems(
    private val islamicConfig: HeaderContentProvider,
    private val getLastReadStatus: GetLastReadStatus,
    private val ioDispatcher: CoroutineDispatcher,
    private val repository: QuranRepository,
    private val resourceProvider: StringResources,
) : SuspendInvoker<Unit, Flow<ImmutableList<DisplayItem>>>() {
	override suspend fun execute(params: Unit?): Flow<ImmutableList<DisplayItem>> {
		// The flag is read once when execute is called, not when the flow is collected, so a later
		// change to it is not seen by this flow.
		val isLoading = islamicConfig.isLoading
		return flow {
			if (isLoading) {
                buildFallbackItems(this)
            } else {
                buildItemsWithLocation(this)
            }
		}.flowOn(ioDispatcher)
	}

    private suspend fun buildItemsWithLocation(flow: FlowCollector<ImmutableList<DisplayItem>>) {
        val items = mutableListOf<DisplayItem>()
        items.add(getHeaderItem())
        items.add(LoadingDisplay.INSTANCE)

        // Each emit copies the mutable list into an immutable one, so later edits to items do not
        // change what collectors already received.
        flow.emit(items.toImmutableList())

        // The repository call happens between the two emits, so collectors show the loading state
        // while it runs.
        when (val state = repository.getQuranSurahList()) {
            is QuranSurahsResult.Success -> {
                items.remove(LoadingDisplay.INSTANCE)

                val lastRead: OptionalDisplay = getLastReadStatus.execute(Unit)
                if (lastRead is LastReadDisplay) {
                    items.add(lastRead)
                }

                // Surah cards come after the optional last-read item, and the two localized
                // strings passed to the card mapper are the Mecca and Medina labels.
                items.addAll(
                    state.surahs.toSurahCards(
                        resourceProvider.getString2(R.string.quran_main_mecca),
                        resourceProvider.getString2(R.string.quran_main_medina),
                    )
                )
            }
            QuranSurahsResult.Failed -> {
                items.remove(LoadingDisplay.INSTANCE)
                items.add(ErrorDisplay.INSTANCE)
            }
        }

        flow.emit(items.toImmutableList())
    }

    private suspend fun buildFallbackItems(flow: FlowCollector<ImmutableList<DisplayItem>>) {
        val items = mutableListOf<DisplayItem>()
        items.add(getHeaderItem())
        items.add(LoadingDisplay.INSTANCE)

        flow.emit(items.toImmutableList())

        items.remove(LoadingDisplay.INSTANCE)
        val lastRead: OptionalDisplay = getLastReadStatus.execute(Unit)
        if (lastRead is LastReadDisplay) {
            items.add(lastRead)
        }
        items.add(TabLayoutDisplay.INSTANCE)

        flow.emit(items.toImmutableList())
    }

    private fun getHeaderItem() : HeaderDisplay {
        val header = islamicConfig.quranHeader
        // A missing header yields an empty title and description and a null image.
        return HeaderDisplay(
            title = header?.title.orEmpty(),
            description = header?.description.orEmpty(),
            imageData = header?.imageUrl,
        )
    }
}
