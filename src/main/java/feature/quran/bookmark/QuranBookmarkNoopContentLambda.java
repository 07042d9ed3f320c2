/*
 * Composable content slot that emits no UI; it is the block held in
 * QuranBookmarkComposables.emptyBookmarkContent.
 */
package feature.quran.bookmark;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

public final class QuranBookmarkNoopContentLambda extends Lambda implements Function2 {
    public static final QuranBookmarkNoopContentLambda INSTANCE = new QuranBookmarkNoopContentLambda(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the skip case needs a call, to move the composer past the group; otherwise
        // returning with nothing emitted leaves the group empty.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public QuranBookmarkNoopContentLambda(int i) {
        super(i);
    }
}
