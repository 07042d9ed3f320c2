/*
 * Composable body that draws the bottom sheet's close-cross drawable with 16 of padding, tinted
 * with the icon color read from the current LocalColorPalette and described as "bottomsheet
 * close". It keeps no state, so the single INSTANCE serves every use.
 */
package islamic.landing;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.alvitec.kbpl.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import material.ColorPalette;
import material.ColorPaletteKt;
import app.compose.lambdas.Icon;

import resources.PainterResources;

public final class CloseIconLambda extends Lambda implements Function2 {
    public static final CloseIconLambda INSTANCE = new CloseIconLambda(2);

    public CloseIconLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips all drawing and closes the group when the arguments are reported unchanged and the
        // composer may skip.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = PaddingKt.padding(Modifier.Companion, 16);
            Icon.Icon(PainterResources.painterResource(R.drawable.ic_close_cross_light_outline, composer), "bottomsheet close", modifier, ((ColorPalette) composer.consume(ColorPaletteKt.LocalColorPalette)).getIconColor(), composer, 440, 0);
        }
        return Unit.INSTANCE;
    }
}
