/*
 * Restart block with two modes chosen by the constructor used: one re-runs BookmarkSurahDetails
 * with a modifier, a bookmark card and a click callback, the other re-runs SnackbarHost with
 * snackbar data, a modifier and a content lambda. Both pass the stored changed flags with the
 * force bit set.
 */
package feature.quran.bookmark;

import androidx.compose.ui.Modifier;

import app.compose.lambdas.SnackbarData;
import androidx.compose.material3.SnackbarHostKt;
import app.display.BookmarkCardDisplay;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

public final class QuranMainDispatchLambda extends Lambda implements Function2 {
    /**
     * 0 when built with a bookmark card, 1 when built with snackbar data; invoke branches on this
     * value.
     */
    public final int kind;
    /**
     * data and content are held loosely; the casts in invoke rely on each constructor storing the
     * matching types for its kind.
     */
    public final Object data;
    public final Modifier modifier;
    public final Function content;
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Example: a block built from a BookmarkCardDisplay has kind 0, so it casts data to the
        // card and content to Function0 and calls BookmarkSurahDetails.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int j = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BookmarkComponents.BookmarkSurahDetails(this.modifier, (BookmarkCardDisplay) this.data, (Function0) this.content, composer, j);
                return Unit.INSTANCE;
            // Every kind other than 0, which the shown constructors set only to 1, is treated as
            // the snackbar case.
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int j2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SnackbarHostKt.SnackbarHost((SnackbarData) this.data, this.modifier, (Function3) this.content, composer2, j2);
                return Unit.INSTANCE;
        }
    }

    public QuranMainDispatchLambda(Modifier modifier, BookmarkCardDisplay bookmarkCardDisplay, Function0 function0, int i) {
        super(2);
        this.kind = 0;
        this.modifier = modifier;
        this.data = bookmarkCardDisplay;
        this.content = function0;
        this.changed = i;
    }

    /**
     * Snackbar mode: the data comes first and the modifier second, the reverse of the bookmark
     * constructor's order.
     */
    public QuranMainDispatchLambda(SnackbarData snackbarData, Modifier modifier, Function3 function3, int i) {
        super(2);
        this.kind = 1;
        this.data = snackbarData;
        this.modifier = modifier;
        this.content = function3;
        this.changed = i;
    }
}
