/*
 * Composable slot that writes the landing toolbar title from string resources in the titleLarge
 * style, recolored to the color given at construction. When Compose reports unchanged arguments
 * and allows skipping, no text is emitted and the group is closed.
 */
package islamic.landing;

import androidx.compose.runtime.Composer;

import com.alvitec.android.home.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.compose.lambdas.TextComposable;

import resources.StringResources;

import text.TypeStyle;

import ui.theme2.TypographyStyles;

public final class ToolbarTitleLambda extends Lambda implements Function2 {
    /**
     * Packed color value used as the title color in the style copy; it is the only input that
     * varies between instances.
     */
    public final long color;

    public ToolbarTitleLambda(long j) {
        super(2);
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextComposable.Text(StringResources.stringResource(R.string.islamic_corner_landing_main_toolbar_title, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeStyle.copy(TypographyStyles.titleLarge, this.color, 0L, null, null, 0L, 0, 0L, null, null, null, 16777214), composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
