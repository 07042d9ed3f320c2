package app.payment.gopay;

import app.campaign.ui.ToggleLambda;

import app.functions2.Function3;

import ip.Lambda;

import kotlin.jvm.functions.Function1;

public final class ClickableModifierFactory extends Lambda implements Function3 {
    public final Function1 $onEvent;
    public final a0.j0_2 $presentTalkBackNavigation$delegate;

    /**
     * Takes the state first and the handler second, so callers must keep that parameter order.
     */
    public ClickableModifierFactory(a0.j0_2 mutableState, Function1 function1) {
        super(3);
        $onEvent = function1;
        $presentTalkBackNavigation$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) p1;
        a0.Composer composer = (a0.Composer) p2;
        Number number = (Number) p3;
        I.D_2.g(number, modifier, "$this$composed", composer, 427534938);
        composer.u(1452831733);
        // Remembers one interaction source across recompositions
        Object remembered = composer.rememberedValue();
        Object empty = a0.Composer.Companion.Empty;
        // On the first pass the slot holds Empty and a new source is created; later passes reuse
        // whatever the slot returned.
        G.MutableInteractionSource mutableInteractionSource = (G.MutableInteractionSource) (remembered == empty ? D.u_2.c(composer) : remembered);
        composer.H();
        // A click runs ToggleLambda, which receives both the talk-back state and the onEvent
        // handler.
        androidx.compose.ui.Modifier clickableModifier = androidx.compose.foundation.e_2.b(modifier, mutableInteractionSource, null, false, null, new ToggleLambda(1, $presentTalkBackNavigation$delegate, $onEvent), 28);
        composer.H();
        return clickableModifier;
    }
}
