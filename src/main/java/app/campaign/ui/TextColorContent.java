/*
 * Composable body that draws the arrowBack toolbar icon tinted with the captured colour and an
 * empty content description, skipping itself when Compose reports no changes.
 */
package app.campaign.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.compose.lambdas.Icon;
import icons.ToolbarIcons;
import androidx.compose.runtime.Composer;

public final class TextColorContent extends Lambda implements Function2 {
    /**
     * Colour value held as a long and passed unchanged to Icon.icon as the tint.
     */
    public final long $color;

    public TextColorContent(long j) {
        super(2);
        this.$color = j;
    }

     @Override
	 public final Object invoke(Object composer, Object version) {
        Composer composer2 = (Composer) composer;
        if ((((Number) version).intValue() & 11) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            Icon.icon(ToolbarIcons.arrowBack(), "", null, this.$color, composer2, 48, 4);
        }
        return Unit.INSTANCE;
    }
}
