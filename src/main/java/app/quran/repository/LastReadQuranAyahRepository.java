/*
 * Contract for bookmarked ayahs and the last-read position. Methods that take a Continuation2
 * return Object and deliver their typed result through that continuation. clearAyahBookmarks,
 * getLastReadAyah, hasBookmarks and saveLastReadAyah return directly.
 */
package app.quran.repository;

import app.coroutines.Continuation2;
import app.quran.GetLastSurahState;
import app.quran.QuranAyahsResult;
import app.quran.QuranBookmarkAyah;
import app.quran.QuranSurah;

import com.alvitec.android.islamic.service.domain.model.LastReadQuranAyah;

import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public interface LastReadQuranAyahRepository {

    void clearAyahBookmarks();

    /**
     * The int argument is passed through as given; which bookmarks it selects is up to the
     * implementation.
     */
    Object deleteAyahBookmarks(int i, @NotNull Continuation2<? super Unit> continuation);

    Object getAllAyahBookmarks(@NotNull Continuation2<? super List<QuranBookmarkAyah>> continuation);

    LastReadQuranAyah getLastReadAyah();

    Object getLastReadAyahState(@NotNull Continuation2<? super GetLastSurahState> continuation);

    Object getSurahAyahs(int i, @NotNull Continuation2<? super QuranAyahsResult> continuation);

    /**
     * Takes two int parameters, i then i1, so callers must keep that order.
     */
    Object getSurahDetail(int i, int i1, @NotNull Continuation2<? super QuranSurah> continuation);

    boolean hasBookmarks();

    /**
     * Both the bookmark list and the continuation are marked NotNull.
     */
    Object saveAyahBookmarks(@NotNull List<QuranBookmarkAyah> bookmarks, @NotNull Continuation2<? super Unit> continuation);

    void saveLastReadAyah(@NotNull LastReadQuranAyah lastReadQuranAyah);
}
