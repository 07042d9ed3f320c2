/*
 * Draws the back-arrow icon, tinted with the color given at construction, as the content of a
 * composable slot. When Compose reports unchanged inputs and allows skipping, nothing is drawn and
 * the group is closed instead.
 */
package islamic.landing;

import androidx.compose.runtime.Composer;

import icons.BackArrowIcon;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.compose.lambdas.Icon;

public final class BackButtonLambda extends Lambda implements Function2 {
    public final long tint;

    public BackButtonLambda(long j) {
        super(2);
        this.tint = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Icon.Icon(BackArrowIcon.get(), "back-button", null, this.tint, composer, 48, 4);
        }
        return Unit.INSTANCE;
    }
}
