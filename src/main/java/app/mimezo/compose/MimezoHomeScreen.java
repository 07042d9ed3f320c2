package app.mimezo.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.video.player.VodPlayerFactory;

public final class MimezoHomeScreen extends Lambda implements Function2 {
    public final LiveData<VideoFeedState> $state;
    public final VodPlayerFactory $navigation;
    public final Function1<VideoFeedIntent, Unit> $onAction;
    public final int $changed;

    public MimezoHomeScreen(LiveData state, VodPlayerFactory navigation, DispatchReference onAction, int changed) {
        super(2);
        this.$state = state;
        this.$navigation = navigation;
        this.$onAction = onAction;
        this.$changed = changed;
    }

    // Runs the screen again with the captured arguments when recomposition is requested
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Flags come from the captured $changed with its lowest bit forced on, not from
        // changedArg. For example, 6 becomes 7 before updateChangedFlags.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // This cast cannot fail, because the constructor only accepts a LiveData for this field.
        LiveData<VideoFeedState> state = (LiveData) this.$state;
        // Likewise, the constructor only accepts a DispatchReference here.
        DispatchReference onAction = (DispatchReference) this.$onAction;
        VideoFeedContentKt.VideoFeedContent(state, this.$navigation, onAction, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
