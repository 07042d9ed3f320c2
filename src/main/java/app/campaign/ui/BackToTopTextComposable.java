/*
 * Composable body that shows the initiative_back_to_top string resource as text, and skips itself
 * on recomposition when Compose reports no changes.
 */
package app.campaign.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.compose.lambdas.TextComposable;
import com.alvitec.android.campaign.R;
import resources.StringResources;
import androidx.compose.runtime.Composer;

public final class BackToTopTextComposable extends Lambda implements Function2 {
    public static final BackToTopTextComposable INSTANCE = new BackToTopTextComposable(2);

    public BackToTopTextComposable(int i) {
        super(i);
    }

     @Override
	 public final Object invoke(Object composer, Object version) {
        Composer composer2 = (Composer) composer;
        // Mask 11 keeps bits 0, 1 and 3 of the changed int. Only the value 2, with a skipping
        // composer, allows a skip: 2 skips, while 3 has its low force bit set and renders again.
        if ((((Number) version).intValue() & 11) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            String label = StringResources.stringResource(R.string.initiative_back_to_top, composer2);
            TextComposable.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
