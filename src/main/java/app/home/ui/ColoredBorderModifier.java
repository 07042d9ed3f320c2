/*
 * Builds a card-style modifier chain on the receiver: full width, a shadow in the scheme's card
 * shadow color, a rounded clip, SizeKt.g, then a background in the captured color. It is invoked
 * with the receiver modifier, a composer and changed flags.
 */
package app.home.ui;

import app.compose.lambdas.ColorScheme;
import app.compose.lambdas.LocalColorScheme;
import app.functions2.TriFunction;
import composeutil.ComposeEndHelper;
import draw.ClipModifiers;
import kotlin.jvm.internal.Lambda;
import shapes.CornerRadius;
import androidx.compose.runtime.Composer;
import ui.theme2.Card;
import app.ui.compose.ShadowGradientModifiers;

public final class ColoredBorderModifier extends Lambda implements TriFunction {
    /**
     * Packed Compose color value used as the background fill.
     */
    public final long color;

    public ColoredBorderModifier(long j) {
        super(3);
        this.color = j;
    }

    @Override
    public final Object invoke2(Object receiver, Object composerArg, Object changedArg) {
        androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) receiver;
        Composer composer = (Composer) composerArg;
        ComposeEndHelper.startComposed((Number) changedArg, modifier, "$this$composed", composer, -241993315);
        // Each call wraps the chain built so far, so reordering these steps changes how the
        // shadow, clip and size combine.
        androidx.compose.ui.Modifier sized = androidx.compose.foundation.layout.SizeKt.g(ClipModifiers.clip(ShadowGradientModifiers.advancedShadow(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), Card.shadowColor((ColorScheme) composer.consume(LocalColorScheme.instance)), 0.2f, 8, 8, 2, 32), CornerRadius.roundedShape(8)), 147);
        androidx.compose.ui.Modifier result = androidx.compose.foundation.BackgroundKt.b(sized, this.color, CornerRadius.roundedShape(8));
        // Closes the replaceable group that startComposed is expected to open, and it must run
        // before returning so the composer's groups stay balanced.
        composer.endReplaceableGroup();
        return result;
    }
}
