/*
 * Composable content that draws ComposeTheme.closeIcon with ColorTokens.closeIconTint and the
 * label "icon close button".
 */
package app.home.ui;

import app.compose.lambdas.Icon;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import ui.theme2.ColorTokens;
import theme.ComposeTheme;

public final class CloseIconLightContent extends Lambda implements Function2 {
    /**
     * The shared instance passes 2 to Kotlin's Lambda, which is the arity of Function2.
     */
    public static final CloseIconLightContent INSTANCE = new CloseIconLightContent(2);

    public CloseIconLightContent(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Masks the changed flags with 11; a result of 2 together with getSkipping lets Compose
        // skip straight to the group end.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Icon.draw(ComposeTheme.closeIcon(), "icon close button", null, ColorTokens.closeIconTint, composer, 48, 4);
        }
        return Unit.INSTANCE;
    }
}
