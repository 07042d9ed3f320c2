/*
 * A three-argument lambda that turns a Modifier into a clickable autocomplete row inside a
 * composition. It reads a remembered value from the composer to use as the interaction source,
 * then attaches a click handler. The handler is an AutocompleteSelectAction built from the
 * captured query, manual flag, selection callback and optional finish callback.
 */
package search.ui;

import J0.a2_2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class AutocompleteItemModifier extends kotlin.jvm.internal.Lambda implements hp.n_2 {
    public final boolean $isManual;
    public final Function1 $onSelected;
    public final String $query;
    public final a2_2 $onFinished;

    public AutocompleteItemModifier(String str, boolean z, Function1 function1, a2_2 finishCallback) {
        // super(3) sets the arity: l receives the modifier, the composer and a number.
        super(3);
        this.$query = str;
        this.$isManual = z;
        this.$onSelected = function1;
        this.$onFinished = finishCallback;
    }

    @Override
    public final Object l(Object obj, Object obj2, Object obj3) {
        Modifier composed = (Modifier) obj;
        Composer composer = (Composer) obj2;
        I.D_2.g((Number) obj3, composed, "$this$composed", composer, 427534938);
        composer.startReplaceableGroup(1452831733);
        Object v = composer.rememberedValue();
        // On first composition rememberedValue returns the composer's empty marker, so a new value
        // is obtained instead.
        if (v == Composer.Companion.getEmpty()) {
            v = D.u_2.c(composer);
        }
        G.m_2 interactionSource = (G.m_2) v;
        composer.endReplaceableGroup();
        // The click action is rebuilt on each call from the final fields, so a changed query or
        // callback needs a new AutocompleteItemModifier.
        Modifier clickable = androidx.compose.foundation.ClickableKt.b(composed, interactionSource, null, false, null, new AutocompleteSelectAction(this.$query, this.$isManual, this.$onSelected, this.$onFinished), 28);
        composer.endReplaceableGroup();
        return clickable;
    }
}
