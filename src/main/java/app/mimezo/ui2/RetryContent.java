/*
 * Composable lambda that calls MimezoScreensKt.EmptyState again, with the retry callback and flags
 * captured at construction. The composer is the only value taken from the invoke arguments.
 */
package app.mimezo.ui2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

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
        // The stored flags have their low bit set before updateChangedFlags adjusts them for
        // EmptyState.
        MimezoScreensKt.EmptyState(
                this.onRetry,
                (Composer) obj,
                RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
