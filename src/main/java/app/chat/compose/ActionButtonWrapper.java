/*
 * Holds the arguments of one SendButtonDebouncer call and replays that call whenever it is invoked
 * with a Composer, so the same enabled flag, click handler and color are drawn again.
 */
package app.chat.compose;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionButtonWrapper extends Lambda implements Function2 {

    public final boolean enabled;
    public final Function0<Unit> onClick;
    public final long color;
    public final int changed;

    public ActionButtonWrapper(boolean enabled, Function0 onClick, long color, int changed) {
        super(2);
        this.enabled = enabled;
        this.onClick = onClick;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set on the captured changed flags before updateChangedFlags rewrites them,
        // which makes the replayed call run its body instead of skipping on unchanged inputs.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        MessageComposerContentKt.SendButtonDebouncer(this.enabled, this.onClick, this.color, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
