/*
 * Composable lambda that calls MimezoScreensKt.LoadingPlaceholder again, passing the composer it
 * receives and the flags captured at construction. The captured flags have their low bit set
 * before updateChangedFlags adjusts them.
 */
package app.mimezo.ui2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

public final class FlagsContent extends Lambda implements Function2 {
    public FlagsContent(int flags) {
        super(2);
        this.flags = flags;
    }

    public final int flags;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        MimezoScreensKt.LoadingPlaceholder((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
