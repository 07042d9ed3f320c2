/*
 * Composable content that draws the 16dp close-circle drawable through IconComposables.Icon,
 * tinted with the theme's icon colour and with the other optional arguments left null.
 */
package search.ui2;

import com.alvitec.kbpl.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import material.IconComposables;

import resources.PainterResources;

import androidx.compose.runtime.Composer;

import ui.theme2.ColorTokens;

public final class CloseIconContent extends Lambda implements Function2 {

    public static final CloseIconContent INSTANCE = new CloseIconContent(2);

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        // Skips only when changed & 11 equals 2 and the composer allows skipping. For example,
        // changed 2 skips while skipping is allowed, but changed 3 gives 3 and draws.
        if ((((Number) changed).intValue() & 11) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            IconComposables.Icon(PainterResources.painterResource(R.drawable.ic_close_circle_16dp, composer2), null, null, ColorTokens.iconColor, composer2, 56, 4);
        }
        return Unit.INSTANCE;
    }

    public CloseIconContent(int i) {
        super(i);
    }

}
