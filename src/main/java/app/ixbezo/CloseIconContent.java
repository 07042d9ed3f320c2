/*
 * Composable body kept as one shared instance: it passes the close-cross drawable painter and
 * ColorTokens.iconTint to IconKt.a, or skips its group when nothing changed and the composer
 * allows skipping.
 */
package app.ixbezo;

import androidx.compose.material.IconKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.theme2.ColorTokens;

public final class CloseIconContent extends Lambda implements Function2 {
    public static final CloseIconContent INSTANCE = new CloseIconContent(2);

    public CloseIconContent(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Masking with 11 keeps the bits the skip test needs; for example, a mask of 2 gives 2 and
        // can skip, while 3 gives 3 and composes.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            IconKt.a(androidx.compose.ui.res.PainterResources_androidKt.a(com.alvitec.kbpl.R.drawable.ic_close_cross_light_outline, composer), null, null, ColorTokens.iconTint, composer, 56, 4);
        }
        return Unit.INSTANCE;
    }
}
