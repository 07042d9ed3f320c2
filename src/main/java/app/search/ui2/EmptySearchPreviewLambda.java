/*
 * Replays PopularKeywordScreen.LoadingPlaceholder with a fresh Composer. The only captured state
 * is $$changed, which is sent through updateChangedFlags with its lowest bit set.
 */
package app.search.ui2;

import androidx.compose.runtime.Composer;

import app.compose.util.ComposerUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class EmptySearchPreviewLambda extends Lambda implements Function2 {
    public final int $$changed;

    public EmptySearchPreviewLambda(int $$changed) {
        super(2);
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The mask comes before the Composer in this call.
        PopularKeywordScreen.LoadingPlaceholder(ComposerUtils.updateChangedFlags(this.$$changed | 1), composer);
        return Unit.INSTANCE;
    }
}
