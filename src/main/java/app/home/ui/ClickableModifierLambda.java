/*
 * Builds a composed Modifier that makes one DoaData item clickable. On each composition it reads
 * the remembered click interaction source, or creates one through InteractionSources when the slot
 * holds nothing yet. It then passes the incoming modifier, that source and a ForwardSelectLambda
 * for the item to ClickableKt.b, and returns the result. A click on the modified element therefore
 * ends with the DoaEventLambda being called with the captured item.
 */
package app.home.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.doa.DoaItemViewModel;
import app.foundation.InteractionSources;
import app.interaction.ClickInteractionSource;
import app.modifier.ComposedModifiers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ClickableModifierLambda extends Lambda implements Function3 {
    /**
     * Declared as a plain Function1, but it is always set from a DoaEventLambda and cast back to
     * that type in invoke.
     */
    public final Function1 onEvent;
    public final DoaItemViewModel.DoaData item;

    public ClickableModifierLambda(DoaEventLambda doaEvent, DoaItemViewModel.DoaData doaData) {
        super(3);
        this.onEvent = doaEvent;
        this.item = doaData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ComposedModifiers.startComposed((Number) obj3, modifier, "$this$composed", composer, 427534938);
        composer.startReplaceableGroup(1452831733);
        Object obj4 = composer.rememberedValue();
        // When the slot holds the empty marker, a fresh source is created; otherwise the
        // remembered one is reused.
        ClickInteractionSource indication = (ClickInteractionSource) (obj4 == Composer.Companion.getEmpty() ? InteractionSources.create(composer) : obj4);
        composer.endReplaceableGroup();
        DoaItemViewModel.DoaData doaData = this.item;
        DoaEventLambda doaEvent = (DoaEventLambda) this.onEvent;
        // A new ForwardSelectLambda is built on every composition, but it always carries the same
        // listener and item.
        Modifier clickable = androidx.compose.foundation.ClickableKt.b(modifier, indication, null, false, null, new ForwardSelectLambda(doaEvent, doaData), 28);
        composer.endReplaceableGroup();
        return clickable;
    }
}
