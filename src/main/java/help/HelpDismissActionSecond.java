/*
 * Zero-argument callback that writes false to the shared visibleState; it differs from
 * HelpDismissAction only by its generic Unit return type.
 */
package help;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HelpDismissActionSecond extends Lambda<Unit> implements Function0<Unit> {

    public final MutableState<Boolean> visibleState;

    public HelpDismissActionSecond(MutableState<Boolean> visibleState) {
        super(0);
        this.visibleState = visibleState;
    }

    @Override
    public final Unit invoke() {
        // Repeated calls keep writing false, so calling it twice has the same effect as once.
        visibleState.setValue(false);
        return Unit.INSTANCE;
    }
}
