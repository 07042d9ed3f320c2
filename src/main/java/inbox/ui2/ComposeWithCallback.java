/*
 * Holds an ErrorKind, a callback and the caller's change flags, so that ErrorState can be drawn
 * again with the same arguments each time Compose invokes this function with a Composer.
 */
package inbox.ui2;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposeWithCallback extends Lambda implements Function2 {
    public final int changedFlags;
    public final Function0<Unit> state;
    public final ErrorKind type;

    public ComposeWithCallback(ErrorKind errorKind, Function0<Unit> function0, int i) {
        super(2);
        this.type = errorKind;
        this.state = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The kind and the callback pass through unchanged. Only the flags are altered, by setting
        // their lowest bit.
        InboxComposablesKt.ErrorState(this.type, this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
