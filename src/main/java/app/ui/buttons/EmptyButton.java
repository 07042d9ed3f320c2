/*
 * Draws an error state with one button as a Compose content lambda that takes a Composer and
 * change flags. When the flags and composer allow, the whole group is skipped. Otherwise label and
 * a remembered InfoCardDispatchAction wrapping onClick go to ErrorStates.ErrorStateWithButton,
 * tagged "empty button" for tests.
 */
package app.ui.buttons;

import androidx.compose.ui.Modifier;

import app.ui.compose.ErrorStates;
import androidx.compose.ui.platform.TestTagKt;

import app.ui.infocard.InfoCardDispatchAction;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class EmptyButton extends Lambda implements Function2 {
    public final String label;
    public final Function0<Unit> onClick;

    public EmptyButton(String str, Function0<Unit> function0) {
        super(2);
        this.label = str;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Nothing changed since the last composition, so the group can be skipped.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // This branch is reached when the masked flags are not 2 (for example, flags 3 give 3
            // & 11 = 3) or when the composer is not skipping.
            Modifier modifier = TestTagKt.testTag(Modifier.Companion, "empty button");
            composer.startReplaceGroup(-675035331);
            Function0<Unit> function0 = this.onClick;
            // The wrapper is rebuilt only when onClick changed or nothing is remembered yet, so
            // recompositions reuse one callback object.
            boolean changed = composer.changed(function0);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new InfoCardDispatchAction(function0, 2);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceGroup();
            ErrorStates.ErrorStateWithButton(modifier, this.label, null, null, (Function0) remembered, composer, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
