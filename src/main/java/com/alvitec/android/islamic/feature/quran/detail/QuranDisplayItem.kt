/*
 * Models each row of the Quran detail list as one sealed class: juz markers, bismillah, ayahs,
 * surah headers, and footer rows for loading, retrying and reaching the end. Each row has a string
 * key built from its content, and the distinct prefixes keep keys of different row kinds from
 * matching.
 */
package com.alvitec.android.islamic.feature.quran.detail

sealed class QuranDisplayItem {
    abstract val key: String

    data class JuzDisplay(val juz: Int) : QuranDisplayItem() {
        /**
         * Juz 30, for example, yields the key "juz_30".
         */
        override val key: String = "juz_$juz"
    }

    data object BismillahDisplay : QuranDisplayItem() {
        override val key: String = "bismillah"
    }

    data class AyahDisplay(
        val id: Int,
        val arabic: String,
        val translation: String,
        val number: Int,
        val juz: Int,
        val page: Int,
        val surahId: Int,
        val surahName: String,
        val isBookmarked: Boolean
    ) : QuranDisplayItem() {
        /**
         * Built from surahId, number, juz and page; ayah 5 of surah 3 in juz 1 on page 2 gives "ayah_3:5-1|2".
         */
        override val key: String = "ayah_$surahId:$number-$juz|$page"
    }

    data class SurahHeaderDisplay(val surahName: String) : QuranDisplayItem() {
        override val key: String = "surah_$surahName"
    }

    /**
     * The footer rows use fixed keys, so each kind appears with the same key wherever it is shown.
     */
    data object LoadNextDisplay : QuranDisplayItem() {
        override val key: String = "load_next"
    }

    data object RetryLoadMoreDisplay : QuranDisplayItem() {
        override val key: String = "retry"
    }

    data object EndOfListDisplay : QuranDisplayItem() {
        override val key: String = "end_of_list"
    }
}
