/*
 * Declares coroutine operations that read, insert and delete Quran ayahs, surahs and bookmarks,
 * search keywords, campaign details and home menus. Each method has the compiled shape of a Kotlin
 * suspend function: the last parameter is the Continuation, and the Object return is either the
 * result or the marker that the call suspended. Callers from Kotlin use them as plain suspend
 * calls; Java callers must supply the continuation themselves.
 */
package app.cache.dao;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface LocalDataDao {
    Object insertAyahs(@NotNull ArrayList ayahs, @NotNull Continuation<? super Unit> continuation);

    /**
     * Methods taking Continuation<Object> resume with a value, while those taking Continuation<?
     * super Unit> resume with Unit only.
     */
    Object deleteSearchKeyword(@NotNull String keyword, @NotNull Continuation<Object> continuation);

    Object insertBookmarks(@NotNull List bookmarks, @NotNull Continuation<? super Unit> continuation);

    Object clearCampaignDetails(@NotNull kotlin.coroutines.Continuation<? super Unit> continuation);

    Object getAyahById(@NotNull String ayahId, @NotNull Continuation<Object> continuation);

    Object getAyahsBySurah(@NotNull String surahId, @NotNull Continuation<Object> continuation);

    Object getBookmarksByUser(@NotNull String userId, @NotNull Continuation<Object> continuation);

    Object clearSearchKeywords(@NotNull kotlin.coroutines.Continuation<? super Unit> continuation);

    Object deleteAyahs(@NotNull kotlin.coroutines.Continuation<? super Unit> continuation);

    Object insertCampaignDetails(@NotNull List campaignDetails, @NotNull Continuation<? super Unit> continuation);

    Object getSurahById(@NotNull String surahId, @NotNull Continuation<Object> continuation);

    Object deleteBookmarks(@NotNull kotlin.coroutines.Continuation<? super Unit> continuation);

    /**
     * The bookmark id arrives as a String, not as an int.
     */
    Object deleteBookmarkById(@NotNull String bookmarkId, @NotNull Continuation<? super Unit> continuation);

    Object insertHomeMenus(@NotNull List menus, @NotNull Continuation<? super Unit> continuation);

    Object insertSearchKeywords(@NotNull List keywords, @NotNull Continuation<? super Unit> continuation);

    /**
     * Only the ayah id is passed; there is no parameter for the new flag value.
     */
    Object updateAyahBookmark(@NotNull String ayahId, @NotNull Continuation<Object> continuation);

    Object insertSurahs(@NotNull List surahs, @NotNull Continuation<? super Unit> continuation);

    Object deleteSurahs(@NotNull kotlin.coroutines.Continuation<? super Unit> continuation);
}
