/*
 * Factory body for a composed Modifier. Given the receiver modifier, the composer and the flags,
 * it opens a group, wraps the receiver in a placeholder drawn with the captured shape and a
 * shimmer progress remembered in the composer, then closes the group and returns the wrapped
 * modifier.
 */
package app.payment.instructions;

import androidx.compose.ui.Modifier;

import app.compose.util.ComposeHelpers;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import app.ui.compose.ShimmerModifiers;

import helper.ComposeEndHelper;

import shape.CornerShape;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.runtime.Composer;

public final class ComposedModifierBlock extends Lambda implements Function3 {
    /**
     * Declared as Shape, while the constructor accepts only a CornerShape.
     */
    public final Shape $shape;

    public ComposedModifierBlock(CornerShape shape) {
        super(3);
        this.$shape = shape;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object receiver, Object composerArg, Object changed) {
        Modifier composed = (Modifier) receiver;
        Composer composer = (Composer) composerArg;
        // Opens the group for this composed modifier; closed again below.
        ComposeEndHelper.startComposed((Number) changed, composed, "$this$composed", composer, -1364471161);
        // rememberShimmerProgress is called inside the open group, so its remembered state belongs
        // to this modifier's place in the composition.
        Modifier placeholder = ComposeHelpers.placeholder(composed, 0L, this.$shape, ShimmerModifiers.rememberShimmerProgress(composer), 50);
        // Runs after the placeholder is built and before the return. Without it, the group opened
        // by startComposed would stay open and leave the composer's groups unbalanced.
        composer.endReplaceableGroup();
        return placeholder;
    }
}
