package app.islamic.quran

import app.common.usecase.SuspendInvoker
import app.display.LastReadDisplay
import app.display.OptionalDisplay
import app.quran.repository.LastReadQuranAyahRepository
import kotlin.Unit

class GetLastReadStatus(
	private val repository: LastReadQuranAyahRepository,
) : SuspendInvoker() {
	/**
	 * Returns NoneDisplay when no ayah is stored; otherwise the surah and ayah numbers become
	 * strings.
	 */
	override fun buildLastRead(unit: Unit): OptionalDisplay {
		val lastReadCache = repository.getLastReadAyah() ?: return OptionalDisplay.NoneDisplay
		return LastReadDisplay(
			surahName = lastReadCache.surahName,
			surahNumber = lastReadCache.surahId.toString(),
			ayatNumber = lastReadCache.ayahNumber.toString(),
		)
	}
}
