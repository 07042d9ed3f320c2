/*
 * Composable body that draws the arrowBack toolbar icon with an empty content description, tinted
 * by ThemeColors.navigationIcon applied to the current colour scheme. It skips itself when Compose
 * reports no changes.
 */
package app.campaign.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.compose.lambdas.ColorScheme;
import app.compose.lambdas.Icon;
import app.compose.lambdas.LocalColorScheme;
import icons.ToolbarIcons;
import androidx.compose.runtime.Composer;
import ui.theme2.ThemeColors;

public final class NavigationIconComposable extends Lambda implements Function2 {
    public static final NavigationIconComposable INSTANCE = new NavigationIconComposable(2);

    public NavigationIconComposable(int i) {
        super(i);
    }

     @Override
	 public final Object invoke(Object composer, Object version) {
        Composer composer2 = (Composer) composer;
        if ((((Number) version).intValue() & 11) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // The scheme is read with consume on LocalColorScheme.local, so the tint follows
            // whichever scheme the nearest provider supplies.
            Icon.icon(ToolbarIcons.arrowBack(), "", null, ThemeColors.navigationIcon((ColorScheme) composer2.consume(LocalColorScheme.local)), composer2, 48, 4);
        }
        return Unit.INSTANCE;
    }
}
