/*
 * Composable content that shows an error state whose button carries the test tag "error button",
 * and routes the button click to the onClick callback captured at construction. The callback is
 * wrapped once and kept in the composer's remembered slot, so later compositions reuse the wrapper
 * until onClick changes.
 */
package app.mimezo.ui2;

import androidx.compose.ui.Modifier;

import app.ui.compose.ErrorStates;
import app.ui.compose.TestTagModifiers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.prayer.schedule.DelegatingFunction0;

import androidx.compose.runtime.Composer;

public final class ErrorButtonContent extends Lambda implements Function2 {
    public ErrorButtonContent(Function0<Unit> function0) {
        super(2);
        this.onClick = function0;
    }

    public final Function0<Unit> onClick;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = ((Number) obj2).intValue();
        // When the masked change flags equal 2 and the composer allows skipping, nothing is
        // emitted and the group's previous output stays in place.
        if ((changedFlags & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = TestTagModifiers.testTag(Modifier.Companion, "error button");
            // The remembered-value lookup and update must stay between this start call and the
            // matching end call, or they would read and write a different slot.
            composer.startReplaceableGroup(511403758);
            Function0<Unit> onClick = this.onClick;
            boolean changed = composer.changed(onClick);
            Object rememberedValue = composer.rememberedValue();
            // Rebuild the click callback only when it changed or nothing was remembered yet
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new DelegatingFunction0(onClick, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onClickCallback = (Function0) rememberedValue;
            composer.endReplaceableGroup();
            ErrorStates.ErrorStateWithButton(
                    modifier,
                    null,
                    null,
                    null,
                    onClickCallback,
                    composer,
                    0,
                    14);
        }
        return Unit.INSTANCE;
    }
}
