/*
 * One Quran ayah with its juz, page, number and surahId position, its Arabic text, its translation
 * and a bookmark flag.
 */
package app.quran

data class QuranAyah(
    val ayahId: Int,
    val juz: Int,
    val page: Int,
    val number: Int,
    val arabic: String,
    val arabicNumber: String,
    val translation: String,
    val surahId: Int,
    val isBookmarked: Boolean,
)
