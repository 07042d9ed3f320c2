/*
 * Composable content that draws the bookmark delete icon from a drawable resource id given at
 * construction, at a fixed size and tint.
 */
package feature.quran.bookmark;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import app.compose.lambdas.Icon;

import graphics.ButtonShape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.Composer;

public final class BookmarkDeleteIconLambda extends Lambda implements Function2 {
    public final int iconRes;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the changed flags mark the call as unchanged and the composer may skip, the icon is
        // not emitted again.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The painter is loaded from iconRes through the composer, labelled "icon-delete" for
            // accessibility, sized 16 dp square and tinted with ICON_TINT.
            Icon.render(PainterResources_androidKt.painterResource(this.iconRes, composer), "icon-delete", SizeKt.size(Modifier.Companion, 16), ButtonShape.ICON_TINT, composer, 3512, 0);
        }
        return Unit.INSTANCE;
    }

    public BookmarkDeleteIconLambda(int i) {
        super(2);
        this.iconRes = i;
    }
}
