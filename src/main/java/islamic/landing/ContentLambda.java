/*
 * Stateless composable body that renders CoachmarkContent with zero changed flags, or skips and
 * closes its group when Compose reports unchanged arguments and may skip; INSTANCE is the one
 * shared copy.
 */
package islamic.landing;

import androidx.compose.runtime.Composer;

import app.home.coachmark.CoachmarkKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentLambda extends Lambda implements Function2 {
    public static final ContentLambda INSTANCE = new ContentLambda(2);

    public ContentLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CoachmarkKt.CoachmarkContent(0, composer);
        }
        return Unit.INSTANCE;
    }
}
