/*
 * Composed-modifier factory: given a Modifier, a Composer and an int, it returns the modifier
 * extended by ClickableKt.b. The click action is a ToggleLambda built from the captured
 * MutableState and event callback. The interaction source comes from the composer's
 * remembered-value slot inside its own replaceable group.
 */
package app.payment.gopay;

import app.campaign.ui.ToggleLambda;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class ClickableModifierFactory extends Lambda implements Function3 {
    public final Function1 $onEvent;
    /**
     * Captured state that is handed to a new ToggleLambda on each invocation. This class never
     * reads it.
     */
    public final androidx.compose.runtime.MutableState $presentTalkBackNavigation$delegate;

    public ClickableModifierFactory(androidx.compose.runtime.MutableState mutableState, Function1 function1) {
        super(3);
        $onEvent = function1;
        $presentTalkBackNavigation$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) p1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
        Number number = (Number) p3;
        I.D_2.g(number, modifier, "$this$composed", composer, 427534938);
        composer.startReplaceableGroup(1452831733);
        // Remembers one interaction source across recompositions
        Object remembered = composer.rememberedValue();
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        // When the slot holds Composer.Empty, D.u_2.c(composer) supplies the object. Otherwise the
        // remembered object is cast and reused.
        androidx.compose.foundation.interaction.MutableInteractionSource mutableInteractionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (remembered == empty ? D.u_2.c(composer) : remembered);
        composer.endReplaceableGroup();
        androidx.compose.ui.Modifier clickableModifier = androidx.compose.foundation.ClickableKt.b(modifier, mutableInteractionSource, null, false, null, new ToggleLambda(1, $presentTalkBackNavigation$delegate, $onEvent), 28);
        // Closes the group that is still open after the inner remember group, before the modifier
        // is returned.
        composer.endReplaceableGroup();
        return clickableModifier;
    }
}
