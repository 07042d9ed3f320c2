/*
 * A composable lambda that renders ErrorStates.ErrorStateWithButton, supplying only the stored
 * click callback and leaving the first four arguments null.
 */
package donation.mydonation;

import app.ui.compose.ErrorStates;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BannerComposable extends Lambda implements Function2 {
    public final Function0<Unit> onClick;

    public BannerComposable(Function0<Unit> function0) {
        super(2);
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // It skips only when the flags masked with 11 equal 2 and the composer allows skipping.
        // For example, flags 2 give 2 and may skip, while flags 3 give 3 and always render.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ErrorStates.ErrorStateWithButton(null, null, null, null, onClick, composer, 0, 15);
        }
        return Unit.INSTANCE;
    }
}
