package app.home.repository;

import Kq.V_2;
import kotlin.coroutines.Continuation;

import app.home.CategoryDetail;
import app.home.FavoriteCategoryResult;
import app.home.FavoriteList;
import app.home.HomeCategoryList;
import page.PageType;
import app.network.result.ApiState;

import org.jetbrains.annotations.NotNull;

/**
 * Methods that take a continuation return Object, which is either the finished result or a marker
 * that the call suspended.
 */
public interface HomeRepository {
    void cancelSync();

    void clearCache();

    void clearFavorites();

    boolean hasCache();

    boolean hasMore();

    boolean hasPendingChanges();

    /**
     * Takes its own FetchHomeContinuation type rather than a typed Continuation, so callers must
     * build that class.
     */
    Object fetchHome(@NotNull PageType pageType, @NotNull FetchHomeContinuation continuation2);

    Object getCategoryDetail(@NotNull String str, @NotNull Continuation<? super ApiState<CategoryDetail>> continuation2);

    Object getFavorites(@NotNull Continuation<? super FavoriteList> continuation2);

    Object getHomeCategories(@NotNull Continuation<? super HomeCategoryList> continuation2);

    /**
     * The continuation is raw here, so the result type is not checked at compile time.
     */
    Object getHomeFavoriteCategory(@NotNull Continuation continuation2);

    void invalidate();

    boolean isDirty();

    boolean isEmpty();

    boolean isFavoriteLoaded();

    boolean isLoading();

    boolean isRefreshing();

    boolean isRunning();

    boolean isSelected();

    boolean isStale();

    void markSynced();

    V_2 observeHome(@NotNull PageType pageType);

    void refresh();

    void reset();

    void retry();

    void scheduleSync();

    void setLoading(boolean z);

    void setRefreshing(boolean z);

    Object updateFavoriteCategory(@NotNull String str, boolean z, @NotNull Continuation<? super FavoriteCategoryResult> continuation2);
}
