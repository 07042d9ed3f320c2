/*
 * A composable lambda that renders ErrorStates.ErrorStateWithButton with a SubmitAction as the
 * button callback. Pressing the button therefore sends RetryAll; the other arguments are left
 * null.
 */
package donation.mydonation;

import app.ui.compose.ErrorStates;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SnackbarComposable extends Lambda implements Function2 {
    public final Function0<Unit> onClick;

    public SnackbarComposable(SubmitAction submitAction) {
        super(2);
        this.onClick = submitAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Flags of 2 after masking with 11, on a skipping composer, skip the group; a value such
        // as 3 renders the error state.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ErrorStates.ErrorStateWithButton(null, null, null, null, onClick, composer, 0, 15);
        }
        return Unit.INSTANCE;
    }
}
