/*
 * Recomposition callback that redraws the like icon from the two flags captured at construction.
 * It reuses the changed bits it was built with, sets bit 0 and hands the result on.
 */
package video.feed.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BooleanPairContentLambda extends Lambda implements Function2 {

    public final boolean likeClicked;

    public final boolean liked;

    public final int changed;

    /**
     * The constructor takes changed first, while the render call takes likeClicked and liked
     * first, so the argument order differs between the two.
     */
    public BooleanPairContentLambda(int changed, boolean likeClicked, boolean liked) {
        super(2);
        this.likeClicked = likeClicked;
        this.liked = liked;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is forced on, and updateChangedFlags adjusts the captured bits before they go to
        // the render call.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        VideoFeedComposables.renderLikeIcon(this.likeClicked, this.liked, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
