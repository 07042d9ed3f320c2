/*
 * Holds the shared composable lambda that showEmptyBookmark passes as the content slot of the
 * empty state; it wraps QuranBookmarkNoopContentLambda, which emits nothing.
 */
package feature.quran.bookmark;

import androidx.compose.runtime.internal.ComposableLambda;

import org.jetbrains.annotations.NotNull;

public final class QuranBookmarkComposables {
    @NotNull
    public static final ComposableLambda emptyBookmarkContent = new ComposableLambda(755273705, false, QuranBookmarkNoopContentLambda.INSTANCE);

    static {
        // Created but never stored.
        new ComposableLambda(-244140636, false, QuranBookmarkEmptyContentLambda.INSTANCE);
    }
}
