package app.campaign4;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CachedContentLambda extends Lambda implements Function2 {
    /**
     * Arity 2 matches invoke's two arguments: the composer and the changed flags.
     */
    public static final CachedContentLambda INSTANCE = new CachedContentLambda(2);

    public CachedContentLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // skipToGroupEnd() is called only when changed & 11 equals 2 (for example changed = 2) and
        // getSkipping() is true. Either way nothing else is emitted.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
