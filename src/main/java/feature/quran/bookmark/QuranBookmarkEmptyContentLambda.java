/*
 * Shared composable block that draws the empty bookmark state by calling showEmptyBookmark with
 * zero flags, unless the changed flags and the composer allow the group to be skipped.
 */
package feature.quran.bookmark;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

public final class QuranBookmarkEmptyContentLambda extends Lambda implements Function2 {
    public static final QuranBookmarkEmptyContentLambda INSTANCE = new QuranBookmarkEmptyContentLambda(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // With flags 0, showEmptyBookmark still draws when the composer is not skipping; it
            // skips only when the composer allows it.
            QuranBookmarkEmptyKt.showEmptyBookmark(0, composer);
        }
        return Unit.INSTANCE;
    }

    public QuranBookmarkEmptyContentLambda(int i) {
        super(i);
    }
}
