/*
 * Composable top-bar body built around the back callback. Unless composition skips it, it reads
 * R.string.auto_topup_title through the composer. It then draws ToolbarKt.Toolbar with that title,
 * a U.c_2.a() value, the white palette and the stored back callback.
 */
package elmelin.success.viewmodel;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Composer;

import app.ui.compose.ColorPalette;
import app.ui.compose.ToolbarKt;

import com.alvitec.android.wallet.R;
import com.alvitec.android.wallet.ui.elmelin.success.BackPressedAction;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ElmeLinTitleContent extends Lambda implements Function2 {
    public final Function0<Unit> onBack;

    /**
     * The BackPressedAction is stored as a Function0 and handed to Toolbar unchanged.
     */
    public ElmeLinTitleContent(BackPressedAction onBack) {
        super(2);
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // nothing changed: let the composer skip this group
        if ((((Number) p2).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The title is looked up again on every non-skipped pass rather than kept in the
            // lambda.
            String topBarTitle = StringResources_androidKt.a(R.string.auto_topup_title, composer);
            x0.d_2 themeValue = U.c_2.a();
            ColorPalette colorPalette = ColorPalette.White;
            ToolbarKt.Toolbar(null, topBarTitle, false, false, themeValue, null, onBack, null, colorPalette, 3, composer, 905969664, 173);
        }

        return Unit.INSTANCE;
    }
}
