/*
 * Restart block for the bookmark item column: it keeps a modifier, a composable content lambda and
 * the changed flags, and re-runs BookmarkItemColumn with them and the force bit set.
 */
package feature.quran.bookmark;

import androidx.compose.ui.Modifier;

import app.ui.layout.ButtonScope;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

public final class QuranMainScaffoldLambda extends Lambda implements Function2 {
    public final Modifier modifier;
    public final Function3<ButtonScope, Composer, Integer, Unit> content;
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int j = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The cast back to ComposableLambda holds because the constructor only accepts that type,
        // even though the field is declared as a plain Function3.
        BookmarkComponents.BookmarkItemColumn(this.modifier, (ComposableLambda) this.content, composer, j);
        return Unit.INSTANCE;
    }

    public QuranMainScaffoldLambda(Modifier modifier, ComposableLambda composableLambda, int i) {
        super(2);
        this.modifier = modifier;
        this.content = composableLambda;
        this.changed = i;
    }
}
