/*
 * Picks what the feed screen draws from the status of the current VideoFeedState. Ordinal 0 shows
 * a shimmer placeholder until videos exist and the video pager after that. Ordinals 1 and 2 show
 * the empty-state view, and any other status draws nothing. The state is read through the held
 * State object during composition, so a change in its value triggers this lambda again. The
 * VodPlayerFactory and the action callback are handed straight to the pager.
 */
package app.mimezo.compose;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;

import android.content.Context;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.video.player.VodPlayerFactory;

import app.video.ui.EmptyVideoState;
import app.video.ui.VideoFooterShimmerKt;
import app.video.ui.VideoPagerKt;

/**
 * Composable body that chooses the Mimezo feed content from the status of the held
 * VideoFeedState.
 */
public final class MimezoHomeContent extends Lambda implements Function2 {
    public final VodPlayerFactory $navigation;
    public final Function1<VideoFeedIntent, Unit> $onAction;
    /**
     * Read with getValue at each use rather than stored, so every branch works from the value
     * current at this composition.
     */
    public final State<VideoFeedState> $state$delegate;

    /**
     * super(2) sets the arity that Function2 expects: a Composer and an int of change flags.
     */
    public MimezoHomeContent(VodPlayerFactory vodPlayerFactory, DispatchReference onAction, State<VideoFeedState> stateHolder) {
        super(2);
        this.$navigation = vodPlayerFactory;
        this.$onAction = onAction;
        this.$state$delegate = stateHolder;
    }

    /**
     * Bridges the untyped Function2 entry point to the typed overload. changedArg must be a
     * Number, or the cast throws.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Nothing changed and the composer may skip this group
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        State<VideoFeedState> stateHolder = this.$state$delegate;
        // Branches on the enum ordinal, so reordering the status constants changes which view each
        // status gets.
        int ordinal = stateHolder.getValue().getStatus().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1 && ordinal != 2) {
                // Statuses past ordinal 2 still open and close a group of their own but emit
                // nothing inside it.
                composer.startReplaceableGroup(-1189976748);
                composer.endReplaceableGroup();
                return;
            } else {
                // Each branch uses its own group key, so Compose can tell the branches apart when
                // the status switches between recompositions.
                composer.startReplaceableGroup(-1189976787);
                EmptyVideoState.EmptyVideoContent(stateHolder.getValue(), composer, 8);
                composer.endReplaceableGroup();
                return;
            }
        }
        composer.startReplaceableGroup(-1189977223);
        // Within ordinal 0, an empty video list shows the shimmer footer, and the pager replaces
        // it once the list has items.
        if (stateHolder.getValue().getVideos().isEmpty()) {
            composer.startReplaceableGroup(-1189977174);
            VideoFooterShimmerKt.ShimmerVideoFooter(composer, 0);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(-1189977122);
            // The Context comes from the composition local, so this branch only works inside a
            // composition that provides LocalContext.
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            VideoFeedState value = stateHolder.getValue();
            // The cast holds because the constructor only accepts a DispatchReference.
            DispatchReference onAction = (DispatchReference) this.$onAction;
            VideoPagerKt.RenderVideoFeedContent(context, this.$navigation, value, onAction, composer, 584);
            composer.endReplaceableGroup();
        }
        composer.endReplaceableGroup();
    }
}
