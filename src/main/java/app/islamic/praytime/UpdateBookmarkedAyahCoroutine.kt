/*
 * Suspend call that writes one ayah's bookmark flag through the data source's DAO.
 */
package app.islamic.praytime

class UpdateBookmarkedAyahCoroutine(
    private val dataSource: QuranLocalDataSourceImpl,
    private val ayahNumber: Int,
    private val isBookmarked: Boolean,
) {
    suspend operator fun invoke() {
        dataSource.quranDao.updateBookmarkState(ayahNumber, isBookmarked)
    }
}
