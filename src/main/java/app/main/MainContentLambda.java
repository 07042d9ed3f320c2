package app.main;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MainContentLambda extends Lambda implements Function2 {
    /**
     * Stateless singleton; the arity of 2 matches Function2's composer and changed-flags
     * arguments.
     */
    public static final MainContentLambda instance = new MainContentLambda(2);

    // Empty composable body: it only honours the composer's request to skip.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flag mask is tested first, so composer.getSkipping() is only consulted when it equals 2.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public MainContentLambda(int i) {
        super(i);
    }
}
