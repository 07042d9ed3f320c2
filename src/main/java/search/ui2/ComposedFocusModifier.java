/*
 * Body of a composed modifier. It keeps one MutableInteractionSource in the composer's remembered
 * slot and returns the modifier that ClickableKt.b builds from the incoming modifier, that source
 * and a ClickLambda wrapping the captured factory.
 */
package search.ui2;

import androidx.compose.ui.Modifier;

import click.ClickLambda;

import functions.ThreeArgFunction;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import keys.KeyUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import lazylist.ComposeHelpers;

import androidx.compose.runtime.Composer;

public final class ComposedFocusModifier extends Lambda implements ThreeArgFunction {

    public final Function1 factory;

    public ComposedFocusModifier(Function1 function1) {
        super(3);
        this.factory = function1;
    }

    @Override
    public final Object invoke2(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ComposeHelpers.startComposed((Number) obj3, modifier, "$this$composed", composer, 427534938);
        composer.startReplaceableGroup(1452831733);
        Object rememberedValue = composer.rememberedValue();
        // A new interaction source is made only when the remembered slot still holds nothing.
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = KeyUtils.rememberInteractionSource(composer);
        }
        MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) rememberedValue;
        composer.endReplaceableGroup();
        Modifier clickable = androidx.compose.foundation.ClickableKt.b(modifier, mutableInteractionSource, null, false, null, new ClickLambda(this.factory, 1), 28);
        // This is the second end call in this method against one start here; it closes the group
        // begun through startComposed, so the two must stay paired.
        composer.endReplaceableGroup();
        return clickable;
    }

}
