/*
 * Function3 body for a composed Modifier that takes the modifier, the Composer and a flags number.
 * It remembers a MutableInteractionSource across recompositions and returns the modifier built by
 * ClickableKt.b from that source and the captured $onClick, wrapped in AllMimezoViewModel.
 */
package app.evsaza.ui2;

import helpers.ComposeEndHelper;

import app.compose.lambdas.AllMimezoViewModel;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

import util.KeyUtils;

public final class ClickableComposedModifier extends Lambda implements Function3 {
    public final Function0 $onClick;

    public ClickableComposedModifier(Function0 onClick) {
        super(3);
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object modifier, Object composer, Object number) {
        Modifier composed = (Modifier) modifier;
        Composer composer2 = (Composer) composer;
        ComposeEndHelper.start((Number) number, composed, "$this$composed", composer2, 427534938);
        composer2.startReplaceableGroup(1452831733);
        // A remembered value equal to Composer.Companion.getEmpty() means nothing is stored yet,
        // so a new interaction source is made through KeyUtils; otherwise the stored one is
        // reused.
        Object v = composer2.rememberedValue();
        MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) (v == Composer.Companion.getEmpty() ? KeyUtils.createInteractionSource(composer2) : v);
        composer2.endReplaceableGroup();
        Modifier clickable = androidx.compose.foundation.ClickableKt.b(composed, mutableInteractionSource, null, false, null, new AllMimezoViewModel(this.$onClick, 2), 28);
        composer2.endReplaceableGroup();
        return clickable;
    }
}
