/*
 * Contract for fetching search results and search recommendations from a remote source and for
 * keeping a local list of recent keywords. The two fetch methods suspend and report their outcome
 * as an ApiState.
 */
package app.search.domain;

import search.model.Search;
import search.model.SearchLastKeyword;
import search.model.SearchRecommendation;
import app.network.result.ApiState;
import kotlin.coroutines.Continuation;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface RemoteDataSource {
    /**
     * Clears whatever the implementation keeps as its cache.
     */
    void clearCache();

    Object getSearchRecommendation(@NotNull String query, @NotNull String session, @NotNull Continuation<? super ApiState<SearchRecommendation>> continuation2);

    @NotNull
    List<SearchLastKeyword> getCachedKeywords();

    void saveKeywords(@NotNull List<SearchLastKeyword> list);

    void deleteKeyword(int id);

    /**
     * Takes eleven arguments in a fixed order, eight of them Strings, so callers must match
     * positions carefully because swapped strings still compile.
     */
    Object search(@NotNull String query, @NotNull String sort, int page, int limit, int offset, @NotNull String category, @NotNull String location, @NotNull String type, @NotNull String source, @NotNull String session, @NotNull String user, @NotNull Continuation<? super ApiState<Search>> continuation2);
}
