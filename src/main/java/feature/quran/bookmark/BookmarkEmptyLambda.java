/*
 * Restart block for the empty bookmark screen: showEmptyBookmark installs it, and when Compose
 * re-runs the scope it calls showEmptyBookmark again with the stored flags, force bit set.
 */
package feature.quran.bookmark;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

public final class BookmarkEmptyLambda extends Lambda implements Function2 {
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing in the lowest bit makes the flags nonzero, so showEmptyBookmark draws on restart
        // instead of skipping.
        QuranBookmarkEmptyKt.showEmptyBookmark(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
        return Unit.INSTANCE;
    }

    public BookmarkEmptyLambda(int i) {
        super(2);
        this.changed = i;
    }
}
