package app.mimezo.ui2;

import compose.ComposerUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lambdas.Lambda;

import state.Composer;

/**
 * Restart wrapper for EmptyState that replays the captured retry callback and flags.
 */
public final class RetryContent extends Lambda implements Function2 {
    public RetryContent(int flags, Function0 function0) {
        super(2);
        this.onRetry = (Function0<Unit>) function0;
        this.flags = flags;
    }

    public final Function0<Unit> onRetry;
    public final int flags;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        MimezoScreensKt.EmptyState(
                this.onRetry,
                (Composer) obj,
                ComposerUtils.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
