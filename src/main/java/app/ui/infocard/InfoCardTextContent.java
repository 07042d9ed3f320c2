/*
 * Composable content that passes the stored style object and color to IconKt.b unless the flag
 * test skips it, the same call shape that InfoCardIconContent uses with an icon from InfoIcons.
 */
package app.ui.infocard;

import androidx.compose.material.IconKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InfoCardTextContent extends Lambda implements Function2 {
    public final x0.d_2 style;
    public final long color;

    public InfoCardTextContent(x0.d_2 style, long color) {
        super(2);
        this.style = style;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long color = this.color;
            IconKt.b(style, "", null, color, composer, 48, 4);
        }
        return Unit.INSTANCE;
    }
}
