/*
 * Composes whichever composable lambda is currently held in a State, or skips the group when
 * Compose reports no change.
 */
package app.balloon.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BalloonContentRenderer implements Function2 {
    public final State<Function2<Composer, Integer, Unit>> contentHolder;

    public BalloonContentRenderer(MutableState mutableState) {
        this.contentHolder = mutableState;
    }

    @Override
    public final Object invoke(Object _composer, Object _changed) {
        Composer composer = (Composer) _composer;
        int changed = ((Number) _changed).intValue();
        // If the low two bits are 2 and the composer is skipping, the group is left as it is:
        // changed 6 (binary 110) skips, but changed 3 does not.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Reading the State during composition lets Compose recompose here when a new lambda
            // is stored; a null value emits nothing.
            Function2<Composer, Integer, Unit> function2 = contentHolder.getValue();
            if (function2 != null) {
                function2.invoke(composer, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
