/*
 * Composable body that shows ErrorStateWithButton and wires its dismiss callback to send the
 * Dismiss event through the captured dispatcher. The callback is remembered in the composition and
 * rebuilt only on the first pass or when the dispatcher changes, so recompositions reuse the same
 * instance.
 */
package com.alvitec.android.payment.success.insurance;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.ui.compose.ErrorStates;

public final class DradeDexButtonLambda extends Lambda implements Function2 {
    /**
     * Holds an ActionDispatcher, which is cast back to that type when the dismiss callback is
     * built.
     */
    public final Function1<InsurancePaymentSuccessViewModel.Event, Unit> onEvent;

    public DradeDexButtonLambda(ActionDispatcher actionDispatcher) {
        super(2);
        this.onEvent = actionDispatcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(1605898284);
            boolean changed = composer.changed(this.onEvent);
            Object rememberedValue = composer.rememberedValue();
            // On the first composition the slot holds the Empty marker, so a DradeDexDismissLambda
            // is created. After that it is replaced only if changed reports a different
            // dispatcher.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new DradeDexDismissLambda((ActionDispatcher) this.onEvent);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onDismiss = (Function0) rememberedValue;
            composer.endReplaceableGroup();
            ErrorStates.ErrorStateWithButton(null, null, null, null, onDismiss, composer, 0, 15);
        }
        return Unit.INSTANCE;
    }
}
