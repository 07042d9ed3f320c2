/*
 * Compose content lambda that always draws the error-state layout with just a button, tagged
 * "error button" for tests, whose click runs onClick. It uses the same skip check and remembered
 * click wrapper as the active-campaign button, but passes no label text.
 */
package evsaza.ui;

import app.actions.IndexedUnitAction;

import app.ui.compose.ErrorStates;
import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ErrorButton extends Lambda implements Function2 {
    public final Function0<Unit> onClick;

    public ErrorButton(Function0<Unit> onClick) {
        super(2);
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) flagsArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier testTag = TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "error button");
            composer.startReplaceableGroup(-2139578465);
            Function0<Unit> function0 = this.onClick;
            boolean changed = composer.changed(function0);
            Object remembered = composer.rememberedValue();
            // The wrapper is rebuilt only on first composition or when a different onClick
            // arrives, so recompositions otherwise reuse the cached object.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new IndexedUnitAction(2, function0);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            // Unlike the active-campaign button, the text slot is null here, so only the button is
            // configured.
            ErrorStates.ErrorStateWithButton(testTag, null, null, null, (Function0) remembered, composer, 0, 14);
        }
        return Unit.INSTANCE;
    }
}
