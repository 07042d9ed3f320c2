package app.home.ui;

import composeutil.ComposeEndHelper;
import lambdas.Lambda;
import ui.theme2.DonationSpacing;

/**
 * Shared composed modifier that captures no state and applies a fixed size step and then spacing.
 */
public final class PaddedRowModifier extends Lambda implements app.functions2.TriFunction {
    public static final PaddedRowModifier INSTANCE = new PaddedRowModifier(3);

    public PaddedRowModifier(int i) {
        super(i);
    }

    @Override
    public final Object invoke2(Object receiver, Object composerArg, Object changedArg) {
        androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) receiver;
        state.Composer composer = (state.Composer) composerArg;
        // This opens a group that endReplaceableGroup below must close before returning.
        ComposeEndHelper.startComposed((Number) changedArg, modifier, "$this$composed", composer, 529515398);
        // The fixed value 50 is applied before the spacing step.
        float f = 50;
        androidx.compose.ui.Modifier padded = androidx.compose.foundation.layout.g_2.g(androidx.compose.foundation.layout.i_2.d(modifier, f), DonationSpacing.medium, DonationSpacing.small);
        composer.endReplaceableGroup();
        return padded;
    }
}
