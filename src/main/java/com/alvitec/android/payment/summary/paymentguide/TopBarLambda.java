/*
 * Composable top-bar body that shows a toolbar whose title comes from a string resource. Its
 * left-button handler is a LeftButtonClickLambda held in the composition's remembered slot. That
 * handler is rebuilt only when the event handler changes, so recompositions give the toolbar the
 * same instance.
 */
package com.alvitec.android.payment.summary.paymentguide;

import Ec.ColorPalette;
import Ec.ToolbarKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TopBarLambda extends Lambda implements Function2 {
    public final Function1<PaymentSummaryViewModel.Intent2, Unit> onEvent;

    public TopBarLambda(DispatchReference function1) {
        super(2);
        this.onEvent = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Nothing changed and the composer may skip this group
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String string = androidx.compose.ui.res.StringResources_androidKt.stringResource(com.alvitec.android.payment.R.string.summary_payment_guide_toolbar_title, composer);
            // The replaceable group brackets the changed and rememberedValue calls so they hit the
            // same slot on every recomposition; dropping either end would misalign the slots.
            composer.startReplaceableGroup(-449082822);
            Function1<PaymentSummaryViewModel.Intent2, Unit> function1 = this.onEvent;
            boolean changed = composer.changed(function1);
            Object rememberedValue = composer.rememberedValue();
            // On first composition the slot holds the empty marker, so a handler is created and
            // stored; later passes with the same onEvent find changed false and a stored value,
            // and reuse it.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new LeftButtonClickLambda((DispatchReference) function1);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0<Unit> function0 = (Function0<Unit>) rememberedValue;
            composer.endReplaceableGroup();
            // The toolbar gets the resolved title and the remembered handler, so a left-button tap
            // dispatches LeftButtonClick through onEvent.
            ToolbarKt.Toolbar(null, string, true, false, null, null, function0, null, ColorPalette.White, 3, composer, 905970048, 185);
        }
        return Unit.INSTANCE;
    }
}
