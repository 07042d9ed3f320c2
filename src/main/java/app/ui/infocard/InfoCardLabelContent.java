/*
 * Composable content that passes WarningIcons.getIcon() and the stored color to IconKt.b unless
 * the flag test skips it, like InfoCardIconContent but with a single fixed branch.
 */
package app.ui.infocard;

import androidx.compose.material.IconKt;

import U.WarningIcons;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InfoCardLabelContent extends Lambda implements Function2 {
    public final long color;

    public InfoCardLabelContent(long color) {
        super(2);
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            IconKt.b(WarningIcons.getIcon(), "", null, color, composer, 48, 4);
        }
        return Unit.INSTANCE;
    }
}
