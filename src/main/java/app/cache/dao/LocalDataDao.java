package app.cache.dao;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * Every method takes a continuation last and returns Object, following Kotlin's
 * suspending-function convention. The returned Object is either the result or a suspension marker,
 * so Java callers must handle both.
 */
public interface LocalDataDao {
    Object insertAyahs(@NotNull ArrayList ayahs, @NotNull InsertContinuation continuation);

    Object deleteSearchKeyword(@NotNull String keyword, @NotNull QueryContinuation continuation);

    Object insertBookmarks(@NotNull List bookmarks, @NotNull InsertContinuation continuation);

    Object clearCampaignDetails(@NotNull Yo.a_2<? super Unit> continuation);

    Object getAyahById(@NotNull String ayahId, @NotNull QueryContinuation continuation);

    Object getAyahsBySurah(@NotNull String surahId, @NotNull QueryContinuation continuation);

    Object getBookmarksByUser(@NotNull String userId, @NotNull QueryContinuation continuation);

    Object clearSearchKeywords(@NotNull Yo.a_2<? super Unit> continuation);

    Object deleteAyahs(@NotNull Yo.a_2<? super Unit> continuation);

    Object insertCampaignDetails(@NotNull List campaignDetails, @NotNull InsertContinuation continuation);

    Object getSurahById(@NotNull String surahId, @NotNull QueryContinuation continuation);

    Object deleteBookmarks(@NotNull Yo.a_2<? super Unit> continuation);

    Object deleteBookmarkById(@NotNull String bookmarkId, @NotNull DeleteContinuation continuation);

    Object insertHomeMenus(@NotNull List menus, @NotNull InsertContinuation continuation);

    Object insertSearchKeywords(@NotNull List keywords, @NotNull InsertContinuation continuation);

    Object updateAyahBookmark(@NotNull String ayahId, @NotNull QueryContinuation continuation);

    Object insertSurahs(@NotNull List surahs, @NotNull InsertContinuation continuation);

    Object deleteSurahs(@NotNull Yo.a_2<? super Unit> continuation);
}
