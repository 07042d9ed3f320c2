/*
 * Composable content lambda that draws a rounded surface holding the action bar. It skips its
 * group when the change flags and the composer allow reuse. Otherwise it reads the background
 * colour from the current colour scheme, builds a corner shape and calls Surface.show. The
 * surface's content is an ActionBarContent lambda that receives the same close callback and five
 * strings, and it passes them on to the action bar and PublisherCard.
 */
package app.screens;

import app.compose.lambdas.ColorScheme;
import app.compose.lambdas.LocalColorScheme;
import app.compose.lambdas.Surface;

import shape.CornerRadius;
import shape.CornerShape;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class SurfaceContent extends Lambda implements Function2 {
    public final String firstLine;
    public final Function0<Unit> onClose;
    public final String secondLine;
    public final String thirdLine;
    public final String fourthLine;
    public final String fifthLine;

    public SurfaceContent(Function0<Unit> function0, String str, String str2, String str3, String str4, String str5) {
        super(2);
        this.onClose = function0;
        this.firstLine = str;
        this.secondLine = str2;
        this.thirdLine = str3;
        this.fourthLine = str4;
        this.fifthLine = str5;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Same reuse test as in ActionBarContent: the flags masked with 11 must equal 2 and the
        // composer must report skipping before the group is skipped.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The background is read through composer.consume on the colour-scheme local, so it
            // follows whichever scheme is provided above this point in the tree.
            long background = ((ColorScheme) composer.consume(LocalColorScheme.colorScheme)).getBackground();
            CornerShape shape = CornerRadius.roundedCornerShape(12, 12, 0.0f, 0.0f, 12);
            // The close callback and all five strings are forwarded unchanged into
            // ActionBarContent, which becomes the surface's tracked content lambda with its own
            // fixed key.
            Surface.show(null, shape, background, 0L, null, 0.0f, ComposableLambdaKt.composableLambda(composer, -800063163, true, new ActionBarContent(this.onClose, this.firstLine, this.secondLine, this.thirdLine, this.fourthLine, this.fifthLine)), composer, 1572864, 57);
        }
        return Unit.INSTANCE;
    }
}
