/*
 * The body of a Modifier.composed block. With the receiver modifier and the composer it calls
 * ComposedSupport.startComposed, reads a shimmer highlight from ShimmerDefaults, and builds a
 * placeholder on the receiver using that highlight and DefaultShapes.DEFAULT. It calls
 * composer.H() before returning the new modifier.
 */
package app.ui.modifier;

import composeruntime.Composer;

import app.compose.util.ComposeHelpers;

import composed.ComposedSupport;

import shapes.DefaultShapes;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import placeholder.Highlight;

public final class ComposedModifierLambda extends Lambda implements Function3 {
    /**
     * One stateless shared instance; arity 3 matches the receiver, composer and changed arguments.
     */
    public static final ComposedModifierLambda INSTANCE = new ComposedModifierLambda(3);

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changed) {
        // If the receiver is not a Modifier or the composer is not a Composer, these casts throw
        // ClassCastException.
        Modifier composed = (Modifier) receiver;
        Composer composer = (Composer) composerArg;
        ComposedSupport.startComposed((Number) changed, composed, "$this$composed", composer, -1644992723);
        // The highlight is read through the composer, so it must come after startComposed has
        // received the composer.
        Highlight highlight = ShimmerDefaults.highlight(composer);
        Modifier placeholder = ComposeHelpers.placeholder$default(composed, 0L, DefaultShapes.DEFAULT, highlight, 50);
        composer.H();
        return placeholder;
    }

    public ComposedModifierLambda(int i) {
        super(i);
    }
}
