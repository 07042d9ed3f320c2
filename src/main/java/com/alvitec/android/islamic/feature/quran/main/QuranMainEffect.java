/*
 * One-shot navigation effects for the Quran main screen. FinishPage and OpenLastReadInDetailPage
 * carry no data and are equal by type. OpenQuranDetailPage and OpenAyahBookmarkedInDetailPage
 * carry ids and compare by value, so consumers can match effects with equals or instanceof.
 * OnSurahClickedContinuation emits OpenQuranDetailPage with the clicked surah's number.
 */
package com.alvitec.android.islamic.feature.quran.main;

import org.jetbrains.annotations.NotNull;

public interface QuranMainEffect {

    public static final class FinishPage implements QuranMainEffect {
        @NotNull
        public static final FinishPage INSTANCE = new FinishPage();

        public boolean equals(Object obj) {
            // Equality is by type, so even a separately constructed FinishPage equals INSTANCE;
            // the fixed hashCode keeps hashing consistent with that.
            return this == obj || (obj instanceof FinishPage);
        }

        public int hashCode() {
            return -113059249;
        }

        @NotNull
        public String toString() {
            return "FinishPage";
        }
    }

    public static final class OpenLastReadInDetailPage implements QuranMainEffect {
        @NotNull
        public static final OpenLastReadInDetailPage INSTANCE = new OpenLastReadInDetailPage();

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof OpenLastReadInDetailPage);
        }

        public int hashCode() {
            return 807113768;
        }

        @NotNull
        public String toString() {
            return "OpenLastReadInDetailPage";
        }
    }

    public static final class OpenQuranDetailPage implements QuranMainEffect {
        /**
         * Surah to open; no range check is done here, so any int, including zero or a negative
         * value, is accepted.
         */
        public final int surahId;

        public OpenQuranDetailPage(int i) {
            this.surahId = i;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Two effects are equal only when both are OpenQuranDetailPage with the same surahId;
            // null fails the instanceof test.
            return (obj instanceof OpenQuranDetailPage) && this.surahId == ((OpenQuranDetailPage) obj).surahId;
        }

        public int hashCode() {
            return Integer.hashCode(this.surahId);
        }

        @NotNull
        public String toString() {
            return "OpenQuranDetailPage(surahId=" + this.surahId + ")";
        }
    }

    public static final class OpenAyahBookmarkedInDetailPage implements QuranMainEffect {
        public final int ayahNumber;
        public final int surahId;

        public OpenAyahBookmarkedInDetailPage(int i, int i2) {
            this.surahId = i;
            this.ayahNumber = i2;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OpenAyahBookmarkedInDetailPage)) {
                return false;
            }
            OpenAyahBookmarkedInDetailPage openAyahBookmarkedInDetailPage = (OpenAyahBookmarkedInDetailPage) obj;
            return this.surahId == openAyahBookmarkedInDetailPage.surahId && this.ayahNumber == openAyahBookmarkedInDetailPage.ayahNumber;
        }

        public int hashCode() {
            // Combines both ids with multiplier 31: for surahId 2 and ayahNumber 5 this gives 2 *
            // 31 + 5 = 67, matching the equals test on both fields.
            return (Integer.hashCode(this.surahId) * 31) + Integer.hashCode(this.ayahNumber);
        }

        @NotNull
        public String toString() {
            return "OpenAyahBookmarkedInDetailPage(surahId=" + this.surahId + ", ayahNumber=" + this.ayahNumber + ")";
        }
    }
}
