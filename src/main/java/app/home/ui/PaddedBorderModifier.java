/*
 * A shared modifier factory with no captured state, so one INSTANCE serves all callers. It applies
 * PaddingKt.g with the large and medium spacing, full width, a shadow in the card shadow color, a
 * rounded clip and a background in the card color, reading both colors from the current color
 * scheme.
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
import androidx.compose.runtime.CompositionLocal;
import ui.theme2.Card;
import ui.theme2.DonationSpacing;
import app.ui.compose.ShadowGradientModifiers;

public final class PaddedBorderModifier extends Lambda implements TriFunction {
    public static final PaddedBorderModifier INSTANCE = new PaddedBorderModifier(3);

    @Override
    public final Object invoke2(Object receiver, Object composerArg, Object changedArg) {
        androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) receiver;
        Composer composer = (Composer) composerArg;
        ComposeEndHelper.startComposed((Number) changedArg, modifier, "$this$composed", composer, -363017822);
        androidx.compose.ui.Modifier padded = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.foundation.layout.PaddingKt.g(modifier, DonationSpacing.large, DonationSpacing.medium), 1.0f);
        // Consumed twice below within the same call, so the shadow and the background take their
        // colors from the same scheme.
        CompositionLocal compositionLocal = LocalColorScheme.instance;
        androidx.compose.ui.Modifier clipped = ClipModifiers.clip(ShadowGradientModifiers.advancedShadow(padded, Card.shadowColor((ColorScheme) composer.consume(compositionLocal)), 0.2f, 8, 8, 2, 32), CornerRadius.roundedShape(8));
        androidx.compose.ui.Modifier result = androidx.compose.foundation.BackgroundKt.b(clipped, Card.backgroundColor((ColorScheme) composer.consume(compositionLocal)), CornerRadius.roundedShape(8));
        // Balances the group that startComposed is expected to open; leaving this out would leave
        // the composer's groups unbalanced.
        composer.endReplaceableGroup();
        return result;
    }

    public PaddedBorderModifier(int i) {
        super(i);
    }
}
