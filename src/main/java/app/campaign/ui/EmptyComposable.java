/*
 * Composable body that draws nothing. It only honours the skip check, calling skipToGroupEnd when
 * the changed int masked with 11 equals 2 and the composer is skipping; otherwise it returns at
 * once.
 */
package app.campaign.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

public final class EmptyComposable extends Lambda implements Function2 {
    public static final EmptyComposable INSTANCE = new EmptyComposable(2);

    public EmptyComposable(int i) {
        super(i);
    }

     @Override
	 public final Object invoke(Object composer, Object version) {
        Composer composer2 = (Composer) composer;
        if ((((Number) version).intValue() & 11) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
