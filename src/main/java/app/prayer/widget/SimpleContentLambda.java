/*
 * Calls CommunityHeaderKt.renderEmptyState with the composer it is given and the changed flags
 * captured at construction.
 */
package app.prayer.widget;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class SimpleContentLambda extends Lambda implements Function2 {
    public final int $changed;

    public SimpleContentLambda(int changed) {
        super(2);
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The lowest bit is set on the captured flags before updateChangedFlags; for example, 4
        // becomes 5.
        CommunityHeaderKt.renderEmptyState(RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), composer);
        return Unit.INSTANCE;
    }
}
