package app.islamic.quran

import app.common.resource.StringResources
import app.common.usecase.SuspendInvoker
import app.display.DisplayItem
import app.display.ErrorDisplay
import app.display.HeaderDisplay
import app.display.LastReadDisplay
import app.display.LoadingDisplay
import app.display.OptionalDisplay
import app.display.SurahCardMapper
import app.display.TabLayoutDisplay
import app.islamic.header.HeaderContentProvider
import app.quran.QuranSurahsResult
import app.quran.repository.LastReadQuranAyahRepository
import com.alvitec.android.islamic.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.Unit

/**
 * Emits the Quran main list twice: first the header plus a loading placeholder, then the final
 * items.
 */
class GetQuranMainDisplayItems(
    private val islamicConfig: HeaderContentProvider,
    private val getLastReadStatus: GetLastReadStatus,
    private val ioDispatcher: CoroutineDispatcher,
    private val repository: LastReadQuranAyahRepository,
    private val resourceProvider: StringResources,
) : SuspendInvoker() {
	override fun execute(unit: Unit): Flow<ImmutableList<DisplayItem>> {
		// Read once per execute call, not on collection; a later change needs a new execute.
		val isLoading = islamicConfig.isLoading
		// flowOn moves the emissions and the repository reads onto ioDispatcher.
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
        items.add(LoadingDisplay)

        // Shown before the repository read, so the screen is not blank while loading.
        flow.emit(items.toImmutableList())

        when (val state = repository.getLastReadState()) {
            is QuranSurahsResult.Success -> {
                items.remove(LoadingDisplay)

                // When present, the last-read card sits between the header and the surah cards.
                val lastRead: OptionalDisplay = getLastReadStatus.buildLastRead(Unit)
                if (lastRead is LastReadDisplay) {
                    items.add(lastRead)
                }

                items.addAll(
                    SurahCardMapper.toSurahCards(
                        resourceProvider.getString2(R.string.quran_main_mecca),
                        resourceProvider.getString2(R.string.quran_main_medina),
                        state.surahs,
                    )
                )
            }
            // On failure, ErrorDisplay replaces the spinner; the header stays.
            QuranSurahsResult.Failed -> {
                items.remove(LoadingDisplay)
                items.add(ErrorDisplay)
            }
        }

        flow.emit(items.toImmutableList())
    }

    private suspend fun buildFallbackItems(flow: FlowCollector<ImmutableList<DisplayItem>>) {
        val items = mutableListOf<DisplayItem>()
        items.add(getHeaderItem())
        items.add(LoadingDisplay)

        flow.emit(items.toImmutableList())

        // This path loads no surahs; it ends with TabLayoutDisplay instead.
        items.remove(LoadingDisplay)
        val lastRead: OptionalDisplay = getLastReadStatus.buildLastRead(Unit)
        if (lastRead is LastReadDisplay) {
            items.add(lastRead)
        }
        items.add(TabLayoutDisplay)

        flow.emit(items.toImmutableList())
    }

    /**
     * A null quranHeader gives an empty title and description and a null imageUrl.
     */
    private fun getHeaderItem() : HeaderDisplay {
        val header = islamicConfig.quranHeader
        return HeaderDisplay(
            title = header?.title.orEmpty(),
            description = header?.description.orEmpty(),
            imageUrl = header?.imageUrl,
        )
    }
}
