/*
 * Composable body that draws the arrowBack toolbar icon passed through Rotation.rotate with 90.0F
 * on a fresh Modifier. It uses the fixed ColorTokens.iconTint and an empty content description,
 * and skips itself when Compose reports no changes.
 */
package app.campaign.ui;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.compose.lambdas.Icon;
import draw.Rotation;
import icons.ToolbarIcons;
import androidx.compose.runtime.Composer;
import ui.theme2.ColorTokens;

public final class RotatedIconComposable extends Lambda implements Function2 {
    public static final RotatedIconComposable INSTANCE = new RotatedIconComposable(2);

    public RotatedIconComposable(int i) {
        super(i);
    }

     @Override
	 public final Object invoke(Object composer, Object version) {
        Composer composer2 = (Composer) composer;
        if ((((Number) version).intValue() & 11) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // Unlike NavigationIconComposable, the tint here is a constant and does not read the
            // colour scheme.
            Icon.icon(ToolbarIcons.arrowBack(), "", Rotation.rotate(Modifier.Companion, 90.0F), ColorTokens.iconTint, composer2, 432, 0);
        }
        return Unit.INSTANCE;
    }
}
