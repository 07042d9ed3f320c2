/*
 * Turns a list of QuranSurah into surah cards, one card per element in the same order, with the
 * Mecca or Medina label chosen by isMakkiyah.
 */
package app.display

import app.quran.QuranSurah

fun List<QuranSurah>.toSurahCards(
    meccaLabel: String,
    medinaLabel: String,
): ArrayList<SurahCardDisplay> {
    // The capacity is set to the source size because each element adds exactly one card.
    val result = ArrayList<SurahCardDisplay>(size)
    for (element in this) {
        result.add(
            SurahCardDisplay(
                name = element.latinName,
                descendedIn = if (element.isMakkiyah) meccaLabel else medinaLabel,
                totalAyah = element.ayahCount.toString(),
                nameTranslation = element.nameTranslation,
                arabicName = element.arabicName,
                number = element.surahId
            )
        )
    }
    return result
}
