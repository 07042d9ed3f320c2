/*
 * Stateless composable content that draws a close icon. On each composition it either skips, or
 * draws the ic_close_black painter with Icon.icon. The icon gets a semantics element built from
 * CloseIconSemantics and the low-emphasis color of the current theme. One INSTANCE is shared, and
 * SearchComposables.closeIcon uses it.
 */
package app.search.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.semantics.AppendedSemanticsElement;

import app.compose.lambdas.Icon;
import app.compose.lambdas.LocalColorScheme;
import app.compose.lambdas.ThemeColors;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import ui.theme2.ThemeColorUtils;

public final class CloseIconContent extends Lambda implements Function2 {
    public static final CloseIconContent INSTANCE = new CloseIconContent(2);

    public CloseIconContent(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        // Skips only when the bits under 0xb equal exactly 2 and the composer reports skipping;
        // any other mask redraws.
        if ((((Number) obj2).intValue() & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            AppendedSemanticsElement element = new AppendedSemanticsElement(CloseIconSemantics.INSTANCE, false);
            // The theme colors are read from LocalColorScheme.current through the composer at each
            // draw, so the icon color follows the scheme in effect.
            Icon.icon(PainterResources_androidKt.painterResource(com.alvitec.android.commonandroid.R.drawable.ic_close_black, $composer), null, element, ThemeColorUtils.lowEmphasis((ThemeColors) $composer.consume(LocalColorScheme.current)), $composer, 56, 0);
        }
        return Unit.INSTANCE;
    }
}
