/*
 * Turns a batch of ayahs into display rows. Each ayah's Arabic number is appended to its text and
 * its number is prefixed to its translation. Juz header rows are then inserted between juz groups.
 */
package app.quran.loadmore

import app.quran.QuranAyah
import com.alvitec.android.islamic.feature.quran.detail.QuranDisplayItem

object AyahListMapper {
    @JvmStatic
    fun buildAyahList(surahName: String, lastJuz: Int, ayahs: List<QuranAyah>): ArrayList<QuranDisplayItem> {
        val items = ayahs.map { ayah ->
            val arabic = "${ayah.arabic} ${ayah.arabicNumber}"
            val translation = "${ayah.number}. ${ayah.translation}"
            QuranDisplayItem.AyahDisplay(
                id = ayah.ayahId,
                arabic = arabic,
                translation = translation,
                number = ayah.number,
                juz = ayah.juz,
                page = ayah.page,
                surahId = ayah.surahId,
                surahName = surahName,
                isBookmarked = ayah.isBookmarked,
            )
        }

        // groupBy keeps juz keys in first-seen order and gathers non-adjacent ayahs of one juz
        // together. For example, ayahs in juz 2, 2, 3 give rows A, A, JuzDisplay(3), A. The first
        // group never gets a header, and an empty input gives an empty list.
        val result = ArrayList<QuranDisplayItem>()
        // Each juz group after the first item gets a juz header
        items.groupBy { it.juz }.forEach { (juz, list) ->
            if (result.size > 0 && (lastJuz != juz || juz == list.first().juz)) {
                result.add(QuranDisplayItem.JuzDisplay(juz))
            }
            result.addAll(list)
        }
        return result
    }
}
