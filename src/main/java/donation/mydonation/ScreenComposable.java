/*
 * A composable lambda that wraps the donation screen in ScreenSurface.Surface, coloured with the
 * surface colour of the current LocalColorScheme. It supplies ContentComposable as the surface's
 * content.
 */
package donation.mydonation;

import app.compose.lambdas.ColorScheme;

import app.compose.lambdas.LocalColorScheme;

import app.compose.lambdas.ScreenSurface;

import composition.ComposableLambdas;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenComposable extends Lambda implements Function2 {
    public final DonationFragment viewModel;

    public ScreenComposable(DonationFragment donationFragment) {
        super(2);
        this.viewModel = donationFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The skip rule is the same as elsewhere: masked flags of 2 on a skipping composer draw
        // nothing and end the group.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The colour is read from the composition local on each composition, so a scheme
            // change recomposes with the new surface colour. The content lambda is registered
            // through composableLambda under a fixed key and receives the same fragment.
            ScreenSurface.Surface(null, null, ((ColorScheme) composer.consume(LocalColorScheme.current)).getSurface(), 0L, null, 0.0f, ComposableLambdas.composableLambda(composer, -1821324374, new ContentComposable(viewModel)), composer, 1572864, 59);
        }
        return Unit.INSTANCE;
    }
}
