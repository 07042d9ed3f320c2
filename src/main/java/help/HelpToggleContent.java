/*
 * Composable body that reads the shared visibleState and passes its boolean, null and the composer
 * to r1_2.a.a, unless the skip check applies.
 */
package help;

import androidx.compose.runtime.MutableState;

import S.r1_2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HelpToggleContent extends Lambda implements Function2 {
    public final MutableState<Boolean> visibleState;

    public HelpToggleContent(MutableState<Boolean> visibleState) {
        super(2);
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Skips when the masked changed flags equal 2 and the composer is skipping.
        if ((((Number) changedObj).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Reading visibleState here makes a change to it run this body again; a null value
            // would throw NullPointerException on unboxing.
            r1_2.a.a(visibleState.getValue().booleanValue(), null, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
