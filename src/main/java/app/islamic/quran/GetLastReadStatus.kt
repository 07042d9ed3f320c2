/*
 * Use case that reads the last-read ayah from the Quran repository and turns it into a display
 * item, or returns the none display when nothing is cached.
 */
package app.islamic.quran

import app.common.usecase.SuspendInvoker
import app.display.LastReadDisplay
import app.display.OptionalDisplay
import app.quran.repository.QuranRepository
import kotlin.Unit

class GetLastReadStatus(
	private val repository: QuranRepository,
) : SuspendInvoker<Unit, OptionalDisplay>() {
	override suspend fun execute(params: Unit?): OptionalDisplay {
		val lastReadCache = repository.getLastReadAyah() ?: return OptionalDisplay.NoneDisplay.INSTANCE
		return LastReadDisplay(
			surahName = lastReadCache.surahName,
			surahNumber = lastReadCache.surahId.toString(),
			ayahNumber = lastReadCache.ayahNumber.toString(),
		)
	}
}
