/*
 * A stateless modifier factory shared as INSTANCE that applies SizeKt.d with 50 to the receiver,
 * then PaddingKt.g with the medium and small spacing.
 */
package app.home.ui;

import composeutil.ComposeEndHelper;
import kotlin.jvm.internal.Lambda;
import ui.theme2.DonationSpacing;

public final class PaddedRowModifier extends Lambda implements app.functions2.TriFunction {
    public static final PaddedRowModifier INSTANCE = new PaddedRowModifier(3);

    public PaddedRowModifier(int i) {
        super(i);
    }

    @Override
    public final Object invoke2(Object receiver, Object composerArg, Object changedArg) {
        androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) receiver;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Starts the composed step, and the matching endReplaceableGroup must run before the
        // modifier is returned.
        ComposeEndHelper.startComposed((Number) changedArg, modifier, "$this$composed", composer, 529515398);
        float f = 50;
        // SizeKt.d wraps the receiver first and PaddingKt.g wraps that result, so swapping them
        // changes the chain.
        androidx.compose.ui.Modifier padded = androidx.compose.foundation.layout.PaddingKt.g(androidx.compose.foundation.layout.SizeKt.d(modifier, f), DonationSpacing.medium, DonationSpacing.small);
        composer.endReplaceableGroup();
        return padded;
    }
}
