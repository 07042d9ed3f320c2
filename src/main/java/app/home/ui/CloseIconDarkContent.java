/*
 * Composable content that draws the theme close icon, tinted with closeIconTint; the same draw
 * call appears in CloseIconLightContent.
 */
package app.home.ui;

import app.compose.lambdas.Icon;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import ui.theme2.ColorTokens;
import theme.ComposeTheme;

public final class CloseIconDarkContent extends Lambda implements Function2 {
    public static final CloseIconDarkContent INSTANCE = new CloseIconDarkContent(2);

    public CloseIconDarkContent(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips the body when the masked changed flags equal 2 and the composer allows skipping,
        // so an unchanged recomposition draws nothing new.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Icon.draw(ComposeTheme.closeIcon(), "icon close button", null, ColorTokens.closeIconTint, composer, 48, 4);
        }
        return Unit.INSTANCE;
    }
}
