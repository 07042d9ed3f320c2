/*
 * Contract for the last-read Quran position and a collection of ayah records. The last-read value,
 * saved check and index are plain synchronous calls. Lookup, listing, loading, insert, replace,
 * update and delete are suspend-style: each takes a continuation and returns Object.
 */
package app.islamic.praytime;

import com.alvitec.android.islamic.service.domain.model.LastReadQuranAyah;

import app.quran.QuranBookmarkAyah;
import app.quran.QuranSurah;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface LastReadQuranStore {
    void clearLastRead();

    /**
     * Several methods require a specific continuation class, such as AyahsContinuation,
     * SurahsContinuation, BookmarksContinuation or ContinuationImpl, rather than any Continuation.
     */
    Object deleteAyahs(int i, @NotNull AyahsContinuation ayahsContinuation);

    Object findAyah(int i, @NotNull kotlin.coroutines.Continuation<? super QuranSurah> continuation);

    Object getLastReadFlow(@NotNull SurahsContinuation surahsContinuation);

    Object insertAyahs(@NotNull List list, @NotNull SurahsContinuation surahsContinuation);

    boolean isSaved();

    Object listAyahs(@NotNull kotlin.coroutines.Continuation<? super List<QuranBookmarkAyah>> continuation);

    Object loadAyahs(int i, boolean z, @NotNull kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl);

    LastReadQuranAyah getLastRead();

    void saveLastRead(@NotNull LastReadQuranAyah lastReadQuranAyah);

    void setIndex(int i);

    Object replaceAyahs(@NotNull List list, @NotNull BookmarksContinuation bookmarksContinuation);

    Object updateAyahs(@NotNull List list, @NotNull AyahsContinuation ayahsContinuation);
}
