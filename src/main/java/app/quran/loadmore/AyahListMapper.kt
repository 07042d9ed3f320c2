package app.quran.loadmore

import app.quran.QuranAyah
import com.alvitec.android.islamic.feature.quran.detail.QuranDetailDisplay

object AyahListMapper {
    @JvmStatic
    fun buildAyahList(surahName: String, lastJuz: Int, ayahs: List<QuranAyah>): ArrayList<QuranDetailDisplay> {
        val items = ayahs.map { ayah ->
            val arabic = "${ayah.arabic} ${ayah.arabicNumber}"
            val translation = "${ayah.number}. ${ayah.translation}"
            QuranDetailDisplay.AyahDisplay(
                ayah.ayahId,
                ayah.number,
                ayah.juz,
                ayah.page,
                arabic = arabic,
                translation = translation,
                title = surahName,
                surahId = ayah.surahId,
                isBookmarked = ayah.isBookmarked,
            )
        }

        // Ayahs from juz 3 then juz 4 give: juz-3 ayahs, header 4, juz-4 ayahs.
        val result = ArrayList<QuranDetailDisplay>()
        // Each juz group after the first item gets a juz header
        items.groupBy { it.juz }.forEach { (juz, list) ->
            if (result.size > 0 && (lastJuz != juz || juz == list.first().juz)) {
                result.add(QuranDetailDisplay.JuzHeaderDisplay(juz))
            }
            result.addAll(list)
        }
        return result
    }
}
