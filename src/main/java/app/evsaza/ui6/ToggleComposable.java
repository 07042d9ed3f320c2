/*
 * When invoked with a Composer first, forwards the stored enabled flag and onToggle callback to
 * AnonymousSwitchKt.AnonymousSwitch. It also passes changedFlags ORed with 1 (2 becomes 3) and run
 * through updateChangedFlags. The second argument is unused.
 */
package app.evsaza.ui6;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleComposable extends Lambda implements Function2 {

    public final boolean enabled;

    /**
     * Handed to AnonymousSwitch as is; this class never invokes it itself.
     */
    public final Function1<Boolean, Unit> onToggle;

    public final int changedFlags;


    public ToggleComposable(boolean z, Function1 function1, int i) {
        super(2);
        this.enabled = z;
        this.onToggle = function1;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int j = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        final boolean z = this.enabled;
        final Function1 function1 = this.onToggle;
        AnonymousSwitchKt.AnonymousSwitch(z, function1, (androidx.compose.runtime.Composer) p1, j);
        return Unit.INSTANCE;
    }
}
